// Stand-in for Play services' wearable client (a BaseGmsClient) under its obfuscated name g2.d_2.
package g2;

public abstract class d_2 extends com.google.android.gms.common.internal.a_2 {
}
