/*
 * Zero-argument function constants picked by kind: kind 0 returns Boolean.FALSE and every other
 * kind returns Unit, with RETURNS_FALSE and RETURNS_UNIT as the shared instances.
 */
package reactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstFunction extends Lambda implements Function0 {
    public static final ConstFunction RETURNS_FALSE = new ConstFunction(0, 0);
    public static final ConstFunction RETURNS_UNIT = new ConstFunction(0, 1);
    public final int kind;

    public ConstFunction(int i, int i2) {
        // The first argument is the Lambda arity, which is 0 for both shared instances.
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
