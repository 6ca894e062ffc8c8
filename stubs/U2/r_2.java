// Stands in for kotlinx.coroutines.Job.Key under its obfuscated name U2.r_2: e = the real Job.Key.
package U2;

public final class r_2 {
    private r_2() {}

    public static final kotlin.coroutines.CoroutineContext.Key e = kotlinx.coroutines.Job.Key;
}
