// Stands in for com.google.android.gms.wearable.Wearable under its R8 name s2.h_2: field a is Wearable.API, which the
// decompiled client constructors (t2.e0_2, t2.f_2) take and the stand-in ignores.
package s2;

public final class h_2 extends com.google.android.gms.wearable.Wearable {
    public static final Object a = "Wearable.API";
}
