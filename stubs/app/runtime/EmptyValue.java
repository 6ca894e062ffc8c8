// Stand-in for the type of Jetpack Compose's Composer.Empty under the name app.runtime.EmptyValue (the
// marker itself is F.W_2.EMPTY).
package app.runtime;

public interface EmptyValue {
}
