// Stands in for kotlinx.coroutines.flow.internal.SafeCollector under its obfuscated name Y2.z_2 (field h =
// collectContext).
package Y2;

public class z_2 {
    public final z2.h_2 h;

    public z_2(z2.h_2 collectContext) {
        this.h = collectContext;
    }
}
