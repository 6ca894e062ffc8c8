// Stand-in for Jetpack Compose's CompositionLocalMap (androidx.compose.runtime): the locals provided at
// one point of the composition.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    CompositionLocalMap EMPTY = new CompositionLocalMapImpl(new java.util.HashMap<>());

    /** The provided value, or the local's default. */
    Object read(CompositionLocal local);

    /** A map with the given ProvidedValues added. */
    CompositionLocalMap plus(Object[] provided);
}
