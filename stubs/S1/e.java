// Stand-in for Coil's ErrorResult (coil.request) under its obfuscated name S1.e: a failed image request's result.
package S1;

public class e {
    public final Throwable throwable;

    public e(Throwable throwable) {
        this.throwable = throwable;
    }
}
