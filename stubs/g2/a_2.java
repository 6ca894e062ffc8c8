// Stand-in for Play services' wearable service proxy under its obfuscated name g2.a_2.
package g2;

public class a_2 extends com.google.android.gms.internal.wearable.a_2 {
    public a_2(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
