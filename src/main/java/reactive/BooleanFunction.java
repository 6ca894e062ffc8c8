/*
 * A predicate over an AsyncImageKt that reads the flag at a fixed index through ImageUtils.flagAt
 * and treats a null flag as false; both kind branches behave the same way.
 */
package reactive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFunction extends Lambda implements Function1 {
    public final int kind;
    public final int index;

    /**
     * The first argument is the index and the second is the kind, while the arity is always 1.
     */
    public BooleanFunction(int i, int i2) {
        super(1);
        this.kind = i2;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean flag;
        switch (this.kind) {
            case 0:
                flag = ImageUtils.flagAt((AsyncImageKt) obj, this.index);
                if (flag == null) {
                    return false;
                }
                return flag.booleanValue();
            default:
                flag = ImageUtils.flagAt((AsyncImageKt) obj, this.index);
                if (flag == null) {
                    return false;
                }
                return flag.booleanValue();
        }
    }
}
