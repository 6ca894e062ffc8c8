// Stand-in for Coil's transition.Transition.Factory under its obfuscated name U1.b_2: a = Factory.NONE.
package U1;

public class b_2 {
    public static final b_2 a = new b_2();
}
