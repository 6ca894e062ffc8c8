// Stand-in for kotlinx.coroutines.android.HandlerContext under its obfuscated name V2.d_2, as app.sync.StateTask
// kind 4 (its invokeOnTimeout disposal, merged by R8) reads it: f = the handler it posts to.
package V2;

import android.os.Handler;

public final class d_2 {
    public final Handler f;

    public d_2(Handler f) {
        this.f = f;
    }
}
