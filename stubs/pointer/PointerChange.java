// Stand-in for Jetpack Compose's PointerInputChange under the name pointer.PointerChange: consume.
package pointer;

public class PointerChange {
    public boolean consumed;
    public boolean pressed;

    public void consume() {
        consumed = true;
    }
}
