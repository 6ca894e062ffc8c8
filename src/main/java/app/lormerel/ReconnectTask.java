/*
 * Adapts a Kotlin zero-argument function to java.util.TimerTask, so a Timer thread runs the
 * callback when the task fires.
 */
package app.lormerel;

import kotlin.jvm.functions.Function0;

import java.util.TimerTask;

public final class ReconnectTask extends TimerTask {
    public final Function0 callback;

    public ReconnectTask(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
