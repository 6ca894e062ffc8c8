/*
 * Keeps the owner, list and did of ListSync.join while that function is suspended, then re-enters
 * join with this frame when the coroutine resumes.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.zappy.list.sync.ListSync;

public final class JoinStep extends ContinuationImpl {
    public ListSync owner;
    public String list;
    public String did;
    public Object result;
    public int label;
    public final ListSync outer;

    public JoinStep(ListSync listSync, ContinuationImpl completion) {
        super(completion);
        this.outer = listSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so join ignores its null arguments and uses the stored
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.join(null, null, this);
    }
}
