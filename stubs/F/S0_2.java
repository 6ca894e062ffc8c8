// Stand-in for Jetpack Compose's State under the name F.S0_2: a link of the read-only state interface
// chain (State <- runtime.State <- app.ui.runtime.State <- F.S0_2); mutable states are below it.
package F;

public interface S0_2<T> extends app.ui.runtime.State<T> {
}
