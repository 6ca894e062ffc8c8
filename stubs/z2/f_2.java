// Stands in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name z2.f_2 (key typed z2.g).
package z2;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends h_2, CoroutineContext.Element {
    @Override
    g getKey();
}
