/*
 * A factory whose a() builds one of three objects from a WearDataRepository's context; which one
 * is chosen by the int given at construction.
 */
package app.protocol;

import t2.e0_2;

public final class ServiceFactory implements I2.a_2 {

    public final int kind;

    public final WearDataRepository module;

    public ServiceFactory(WearDataRepository module, int owner) {
        this.kind = owner;
        this.module = module;
    }

    public final Object a() {
        s2.g timing = s2.g.a;

        WearDataRepository wearDataRepository = this.module;
        // kind 0 builds t2.v_2 without the timing argument and 1 builds e0_2; any other value,
        // such as 2 or -1, falls through to t2.f_2.
        switch (this.kind) {
            case 0:
                return new t2.v_2(wearDataRepository.context, b2.d_2.c);
            case 1:
                return new e0_2(wearDataRepository.context, s2.h_2.a, timing, b2.d_2.c);

            default:
                return new t2.f_2(wearDataRepository.context, s2.h_2.a, timing, b2.d_2.c);

        }
    }
}
