/*
 * Zero-argument action whose behaviour is fixed by the constructor used and recorded in $id. Built
 * from an item, a state and a session ($id 0), a() sets the state to the negation of item.checked
 * and launches an ItemWorker for that session and item. Built from a node, coordinates and a
 * function ($id 1), a() returns u.h_2.E0 of the three. first, second and third keep the
 * constructor arguments in order, and a() casts them back.
 */
package app.ui2;

import app.sync.AccountSession;
import pm.zappy.list.core.Item;

public final class LineRowAction extends J2.i_2 implements I2.a_2 {
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;

    public LineRowAction(Item item, F.c0_2 mutableState, AccountSession accountModel) {
        super(0, J2.j_2.class, "toggle",
                "LineRow$toggle(Lpm/zappy/list/core/Item;Landroidx/compose/runtime/MutableState;Lpm/zappy/list/app/AppModel;)V",
                0);
        this.$id = 0;
        this.first = item;
        this.second = mutableState;
        this.third = accountModel;
    }

    public LineRowAction(u.h_2 bringIntoViewResponderNode, p0.a0_2 layoutCoordinates, I2.a_2 function) {
        super(0, J2.j_2.class, "localRect",
                "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        this.$id = 1;
        this.first = bringIntoViewResponderNode;
        this.second = layoutCoordinates;
        // The cast happens at construction, so the function passed in must also be a kotlin.jvm.internal.Lambda or
        // this constructor throws ClassCastException.
        this.third = (kotlin.jvm.internal.Lambda) function;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0: {
                F.c0_2 mutableState = (F.c0_2) this.second;
                Item item = (Item) this.first;
                // item.checked is read now: checked true stores false, and this happens before the
                // worker is launched.
                mutableState.setValue(!item.checked);
                ListContentKt.launch(new ItemWorker((AccountSession) this.third, item, null, 1));
                return v2.y_2.a;
            }
            default: {
                // The $id 1 constructor already cast third to Lambda, so this cast succeeds; E0
                // receives it as I2.a_2.
                kotlin.jvm.internal.Lambda function = (kotlin.jvm.internal.Lambda) this.third;
                p0.a0_2 layoutCoordinates = (p0.a0_2) this.second;
                return u.h_2.E0((u.h_2) this.first, layoutCoordinates, (I2.a_2) function);
            }
        }
    }
}
