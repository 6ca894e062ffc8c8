// Stand-in for Jetpack Compose's State under the name runtime.State: a link of the read-only state interface
// chain (State <- runtime.State <- app.ui.runtime.State <- F.S0_2); mutable states are below it.
package runtime;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
