// Stand-in for androidx.activity.compose's ComponentActivityKt under its obfuscated name d.f_2:
// a = DefaultActivityContentLayoutParams.
package d;

public final class f_2 {
    private f_2() {
    }

    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
}
