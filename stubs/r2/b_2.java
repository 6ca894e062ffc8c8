// Stands in for com.google.android.gms.tasks.TaskCompletionSource under its R8 name r2.b_2 (b = setResult): completes
// the Task stand-in it holds.
package r2;

import com.google.android.gms.tasks.Task;

public class b_2 {
    public final Task<Object> task = new Task<>();

    /** setResult(result) */
    public final void b(Object result) {
        task.setResult(result);
    }
}
