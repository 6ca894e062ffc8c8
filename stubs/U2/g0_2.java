// Stands in for kotlinx.coroutines.JobSupport under its obfuscated name U2.g0_2: static e is the _parentHandle field
// reader (e.get(job) = the job's parent handle, forwarded to the real JobSupport).
package U2;

public final class g0_2 {
    private g0_2() {}

    public static final ParentHandle e = new ParentHandle();

    /** Reads JobSupport's parent handle. */
    public static final class ParentHandle {
        public Object get(Object job) {
            return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
        }
    }
}
