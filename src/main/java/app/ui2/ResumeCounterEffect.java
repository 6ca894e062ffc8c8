/*
 * On each call, increments counter by one, reading with g() and writing with h(), and returns a
 * new LifecycleEffectResult. Both mode values take identical paths.
 */
package app.ui2;

public final class ResumeCounterEffect implements I2.c_2 {
    public final int mode;
    public final F.g0_2 counter;

    public ResumeCounterEffect(F.g0_2 counter, int mode) {
        this.mode = mode; this.counter = counter;
    }

    @Override
    public final Object g(Object A) {
        g1.b_2 $this$LifecycleResumeEffect = (g1.b_2) A;
        J2.k_2.e($this$LifecycleResumeEffect, "$this$LifecycleResumeEffect");
        if (this.mode == 0) {
            counter.h(counter.g() + 1);
        } else {
            counter.h(counter.g() + 1);
        }
        return new LifecycleEffectResult();
    }
}
