// Stand-in for coil-svg's SvgDecoder.Factory under its obfuscated name K1.t_2: the one decoder the app registers.
// The stand-in loader decodes with BitmapFactory, so the factory only marks the registration.
package K1;

public final class t_2 {
    public t_2() {
    }
}
