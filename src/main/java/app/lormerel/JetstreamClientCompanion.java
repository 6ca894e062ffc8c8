package app.lormerel;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The companion of [JetstreamClient]: its default timer for the reconnect backoff. */
public final class JetstreamClientCompanion {
    /**
     * Runs action once, after delayMs, on a timer thread of its own (a daemon, so a pending reconnect does not keep
     * the process alive). The function returned cancels it; JetstreamClient.disconnect invokes it.
     */
    public final Function0 defaultTimer(long delayMs, Function0 action) {
        Timer timer = new Timer("jetstream-reconnect", true);
        timer.schedule(new ReconnectTask(action), delayMs);
        return () -> {
            timer.cancel();
            return Unit.INSTANCE;
        };
    }
}
