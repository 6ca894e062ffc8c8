// Stands in for com.google.android.gms.wearable.Wearable.WearableOptions under its R8 name s2.g: a is the default
// options, which the decompiled client constructors take and the stand-in ignores.
package s2;

public final class g {
    public static final g a = new g();
}
