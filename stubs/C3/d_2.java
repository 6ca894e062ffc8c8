// Stand-in for Kotlin's NoWhenBranchMatchedException under its obfuscated name C3.d_2.
package C3;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
    }
}
