// Stand-in for the Runnable type R8 named D1.a_2, as app.sync.StateTask kind 4 removes it from a handler.
package D1;

public interface a_2 extends Runnable {
}
