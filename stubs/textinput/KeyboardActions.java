// Stand-in for Jetpack Compose's KeyboardActions under the name textinput.KeyboardActions:
// new KeyboardActions(onDone, onGo, onSearch, mask); the driver's "done" runs onDone (a function of the scope).
package textinput;

public class KeyboardActions {
    public final Object onDone;
    public final Object onGo;
    public final Object onSearch;

    public KeyboardActions(Object onDone, Object onGo, Object onSearch, int mask) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onSearch = onSearch;
    }
}
