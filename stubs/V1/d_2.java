// Stand-in for Coil's util Requests helpers under their obfuscated holder V1.d_2: a = allowInexactSize(request).
// The stand-in's requests carry no precision or size resolver, so an exact size is always asked for.
package V1;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(S1.i_2 request) {
        return false;
    }
}
