// Stands in for androidx.work.DirectExecutor under its R8 name v1.l_2: runs each task at once on the caller's thread.
package v1;

import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
