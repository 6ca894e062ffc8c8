// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher under its obfuscated name d.i_2:
// a = its launcher holder, whose a = the registered launcher (null until registered).
package d;

public class i_2 {
    /** ActivityResultLauncherHolder */
    public static final class Holder {
        public f.d_2 a;
    }

    public final Holder a = new Holder();
}
