/*
 * One-argument functions picked by kind and shared as constants. DISABLE calls setEnabled(false)
 * on a Pbkdf2Kdf and returns Unit; DEFAULT_OUTCOME and DEFAULT_OUTCOME_2 take a Stamp and always
 * return Outcome.DEFAULT; the LOOKUP pair pass an AsyncImageKt to ImageUtils.lookup.
 */
package reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionFunction extends Lambda implements Function1 {
    public static final ActionFunction DISABLE = new ActionFunction(1, 0);
    public static final ActionFunction DEFAULT_OUTCOME = new ActionFunction(1, 1);
    public static final ActionFunction DEFAULT_OUTCOME_2 = new ActionFunction(1, 2);
    public static final ActionFunction LOOKUP = new ActionFunction(1, 3);
    public static final ActionFunction LOOKUP_2 = new ActionFunction(1, 4);
    public final int kind;

    public ActionFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts its argument, so passing the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Pbkdf2Kdf) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 1: {
                int id = ((Stamp) obj).id;
                return Outcome.DEFAULT;
            }
            case 2: {
                int id = ((Stamp) obj).id;
                return Outcome.DEFAULT;
            }
            case 3:
                return ImageUtils.lookup((AsyncImageKt) obj);
            // LOOKUP_2 (kind 4) and any kind above 3 reach this branch, so it behaves exactly like
            // LOOKUP.
            default:
                return ImageUtils.lookup((AsyncImageKt) obj);
        }
    }
}
