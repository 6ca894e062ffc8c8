// Stand-in for androidx.activity's SystemBarStyle dark-mode detectors under their obfuscated holder c.I_2:
// f = always dark (SystemBarStyle.dark), g = never dark (SystemBarStyle.light); each takes the view's Resources.
package c;

public final class I_2 extends kotlin.jvm.internal.Lambda<Object> implements I2.c_2 {
    public static final I_2 f = new I_2(true);
    public static final I_2 g = new I_2(false);

    private final boolean dark;

    private I_2(boolean dark) {
        super(1);
        this.dark = dark;
    }

    @Override
    public Object g(Object resources) {
        return dark;
    }
}
