// Stand-in for Coil's request.ImageRequest under its obfuscated name S1.i_2: a = context, k = allowHardware,
// n = memoryCachePolicy, x = parameters.
package S1;

public class i_2 {
    public android.content.Context a;
    public boolean k = true;
    public b_2 n = new b_2(true);
    public coil.request.Parameters x = new coil.request.Parameters();
}
