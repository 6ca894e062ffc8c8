// Stands in for com.google.android.gms.common.api.GoogleApi.Settings under its R8 name b2.d_2: c is DEFAULT_SETTINGS,
// the last argument of every decompiled Wear OS client constructor; the stand-in ignores it.
package b2;

public final class d_2 {
    public static final d_2 c = new d_2();
}
