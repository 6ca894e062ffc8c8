// Stands in for a kotlinx.coroutines type under the obfuscated name U2.c0_2 whose member l(Throwable) a function
// reference calls (which real class it is was not determined: probably a job's completeExceptionally/cancel).
package U2;

public interface c0_2 {
    void l(Throwable cause);
}
