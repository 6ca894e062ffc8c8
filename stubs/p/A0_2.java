// Stand-in for Jetpack Compose's ScrollState under its obfuscated name p.A0_2 (the stand-in scrolls nothing).
package p;

public class A0_2 {
    public int value;
}
