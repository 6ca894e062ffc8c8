// Stands in for the owner class of function references (a file facade class, J2.j_2) passed as a Class constant
// to J2.i_2; only the class literal is used.
package J2;

public final class j_2 {
    private j_2() {}
}
