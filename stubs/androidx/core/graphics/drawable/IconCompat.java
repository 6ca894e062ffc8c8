// Stands in for androidx.core.graphics.drawable.IconCompat (androidx core, not on the class path), with the R8 member
// names the files use: field a = mType, field b = mObj1 (the platform Icon when the type is unknown), static a(resId) =
// createWithResource, b() = getResId. Only resource icons are made.
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_RESOURCE = 2;

    /** mType */
    public int a;
    /** mObj1 */
    public Object b;
    private int resId;

    private IconCompat(int type) {
        this.a = type;
    }

    /** createWithResource(resId) */
    public static IconCompat a(int resId) {
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.resId = resId;
        return icon;
    }

    /** getResId() */
    public int b() {
        if (a != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on a non-resource icon");
        }
        return resId;
    }
}
