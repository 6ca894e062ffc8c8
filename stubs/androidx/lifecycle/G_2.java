// Stand-in for lifecycle-process's ProcessLifecycleOwner under its obfuscated name G_2: l = the instance, i = its
// lifecycle (a p_2 registry). It is STARTED while at least one activity is started and RESUMED while one is
// resumed, as the host activity stand-in (c.o_2) reports; observers learn when the app goes to the background.
package androidx.lifecycle;

public final class G_2 implements LifecycleOwner {
    public static final G_2 l = new G_2();
    public final p_2 i = new p_2(this);
    private int started;
    private int resumed;
    /** The application whose activities are counted: another one is another process, with none started yet. */
    private Object process;

    private G_2() {
        i.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return i;
    }

    /** The activity's start, stop, resume or pause (event 0 to 3), counted in its own process only. */
    public static void report(android.app.Activity activity, int event) {
        if (event == 0 && activity.getApplication() != l.process) {
            l.process = activity.getApplication();
            l.started = 0;
            l.resumed = 0;
        }
        if (activity.getApplication() != l.process) {
            return;
        }
        switch (event) {
            case 0: activityStarted(); break;
            case 1: activityStopped(); break;
            case 2: activityResumed(); break;
            default: activityPaused(); break;
        }
    }

    public static void activityStarted() {
        if (l.started++ == 0) {
            l.i.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public static void activityResumed() {
        if (l.resumed++ == 0) {
            l.i.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    public static void activityPaused() {
        if (--l.resumed == 0) {
            l.i.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public static void activityStopped() {
        if (--l.started == 0) {
            l.i.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
