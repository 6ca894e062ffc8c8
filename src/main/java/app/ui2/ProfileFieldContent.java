/*
 * Renders one of two controls for a Prompt whose text lives in valueState: kind 0 is a primary
 * button, and any other kind is a text field labelled with prompt.label. Both build a
 * PromptDoneCallback over the same state and prompt, tagged 0 or 1, and replace it only when
 * either of them changes. The field also caches a TextChangeCallback that is keyed on the state
 * alone.
 */
package app.ui2;

public final class ProfileFieldContent implements I2.e {
    public final int kind;
    /**
     * Holds a String; both kinds read it on every drawing pass.
     */
    public final F.c0_2 valueState;
    public final Prompt item;

    public ProfileFieldContent(int kind, F.c0_2 valueState, Prompt item) {
        this.kind = kind;
        this.valueState = valueState;
        this.item = item;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    F.o_2 composer = (F.o_2) obj;
                    // When (flags & 3) == 2 and composer.C() is true, only P() is called and no
                    // button is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-1112300344);
                        F.c0_2 mutableState = valueState;
                        boolean changedState = composer.f(mutableState);
                        Prompt prompt = this.item;
                        // The single | makes both composer.f checks run on every pass; the
                        // callback is rebuilt if either the state or the prompt changed, or if the
                        // slot holds F.k_2.a.
                        boolean changed = changedState | composer.f(prompt);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == F.k_2.a) {
                            rememberedValue = new PromptDoneCallback(0, mutableState, prompt);
                            composer.e0(rememberedValue);
                        }
                        J2.i_2 callback = (J2.i_2) rememberedValue;
                        composer.q(false);
                        // The button's fourth argument is true only when R2.p_2.K0 returns false
                        // for the current text, so it follows the state on each pass;
                        // saveFallbackLambda fills the slot where WatchStatusContent passes its
                        // label.
                        ButtonKt.Button((I2.a_2) callback, ButtonVariant.Primary, null,
                                !R2.p_2.K0((String) mutableState.getValue()), null, null, 0.0F,
                                SettingsComposables.saveFallbackLambda, composer, 12582960, 116);
                    }
                    return v2.y_2.a;
                }
            default:
                {
                    F.o_2 composer2 = (F.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        F.c0_2 mutableState = valueState;
                        String str = (String) mutableState.getValue();
                        composer2.V(-1112303984);
                        boolean changed2 = composer2.f(mutableState);
                        Object rememberedValue2 = composer2.L();
                        F.W_2 empty = F.k_2.a;
                        // The text-change callback depends only on the state, so a changed prompt
                        // alone does not rebuild it.
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new TextChangeCallback(mutableState, 22);
                            composer2.e0(rememberedValue2);
                        }
                        I2.c_2 onValueChange = (I2.c_2) rememberedValue2;
                        composer2.q(false);
                        R.p_2 modifier = androidx.compose.foundation.layout.b_2.c(R.m_2.a, 1.0F);
                        Prompt prompt = this.item;
                        String str2 = prompt.label;
                        composer2.V(-1112301656);
                        boolean changed3 = composer2.f(mutableState) | composer2.f(prompt);
                        Object rememberedValue3 = composer2.L();
                        // Tag 1 sets this done callback apart from the button's tag 0; it is
                        // passed as the TextField's eighth argument.
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new PromptDoneCallback(1, mutableState, prompt);
                            composer2.e0(rememberedValue3);
                        }
                        J2.i_2 callback = (J2.i_2) rememberedValue3;
                        composer2.q(false);
                        ButtonKt.TextField(str, onValueChange, modifier, str2, false, 0, null, (I2.a_2) callback, false,
                                composer2, 384, 368);
                    }
                    return v2.y_2.a;
                }
        }
    }
}
