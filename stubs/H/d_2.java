// Stand-in for Jetpack Compose's MutableVector under its obfuscated name H.d_2: i = contains, b = add.
package H;

public class d_2 {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean i(Object item) {
        return items.contains(item);
    }

    public void b(Object item) {
        items.add(item);
    }
}
