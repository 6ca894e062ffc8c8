// Stand-in for Jetpack Compose foundation's BringIntoViewResponderNode under its obfuscated name u.h_2:
// E0 = bringChildIntoView$localRect(node, childCoordinates, boundsProvider), the child's rectangle that the
// bounds provider gives (the stand-in has no layout coordinates to map it through).
package u;

public class h_2 {
    public static Object E0(h_2 node, p0.a0_2 childCoordinates, I2.a_2 boundsProvider) {
        return boundsProvider.invoke();
    }
}
