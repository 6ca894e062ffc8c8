// Stand-in for androidx.emoji2's EmojiCompat: get() = the instance, its load state, and init callbacks. The
// stand-in has no emoji font to load: it is loaded from the start, so a registered callback runs at once.
package androidx.emoji2.text;

public class EmojiCompat {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    private static final EmojiCompat INSTANCE = new EmojiCompat();

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return LOAD_STATE_SUCCEEDED;
    }

    public void registerInitCallback(InitCallback callback) {
        callback.onInitialized();
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
