/*
 * A no-argument callback that forwards its stored model and five states to
 * BaseEncoder.PackSettingsCard$save and then returns v2.y_2.a.
 */
package app.ui2;

import app.packs.BaseEncoder;
import app.sync.AccountSession;

public final class PackSettingsSaveAction extends J2.i_2 implements I2.a_2 {
    public final int kind;
    public final AccountSession model;
    public final F.c0_2 nameState;
    public final F.c0_2 draftState;
    public final F.c0_2 pendingState;
    public final F.c0_2 editingState;
    public final F.c0_2 openState;

    public PackSettingsSaveAction(AccountSession appModel, F.c0_2 mutableState, F.c0_2 mutableState2, F.c0_2 mutableState3, F.c0_2 mutableState4, F.c0_2 mutableState5, int i) {
        // The 0 passed first matches a(), which takes no arguments. The name and signature string
        // describe the save call that a() makes.
        super(0, J2.j_2.class, "save", "PackSettingsCard$save(Lpm/zappy/list/app/AppModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);

        this.kind = i;
        this.model = appModel;
        this.nameState = mutableState;
        this.draftState = mutableState2;
        this.pendingState = mutableState3;
        this.editingState = mutableState4;
        this.openState = mutableState5;
    }

    @Override
    public final Object a() {
        // The arguments keep the signature's order: the model, then the name, draft, pending,
        // editing and open states.
        BaseEncoder.PackSettingsCard$save(model, nameState, draftState, pendingState, editingState, openState);
        return v2.y_2.a;
    }
}
