// Stands in for kotlin.coroutines.CoroutineContext.Key under its obfuscated name z2.g.
package z2;

public interface g extends kotlin.coroutines.CoroutineContext.Key {
}
