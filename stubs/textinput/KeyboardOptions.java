// Stand-in for Jetpack Compose's KeyboardOptions under the name textinput.KeyboardOptions:
// new KeyboardOptions(autoCorrect, keyboardType, mask) (the stand-in has no keyboard).
package textinput;

public class KeyboardOptions {
    public final Object keyboardType;

    public KeyboardOptions(Boolean autoCorrect, Object keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
