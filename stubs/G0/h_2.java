// Stand-in for Jetpack Compose's EmojiCompat init callback (DefaultImpl's InitCallback) under its obfuscated name
// G0.h_2: once EmojiCompat has loaded, the state it was given turns true.
package G0;

import androidx.compose.runtime.MutableState;

public final class h_2 extends androidx.emoji2.text.EmojiCompat.InitCallback {
    public final MutableState<Boolean> state;
    public final Object owner;

    @SuppressWarnings("unchecked")
    public h_2(Object state, Object owner) {
        this.state = (MutableState<Boolean>) state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
    }
}
