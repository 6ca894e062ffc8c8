// Stand-in for the function type R8 named J1.c_2, as app.sync.StateTask kind 2 (a merged comparator lambda) uses
// it: g(x) = the key of x.
package J1;

public interface c_2 {
    Object g(Object x);
}
