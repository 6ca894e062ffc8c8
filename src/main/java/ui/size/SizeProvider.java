/*
 * A source of a Size, whose resolve takes a Continuation and returns its result as Object.
 */
package ui.size;

import kotlin.coroutines.Continuation;

public interface SizeProvider {
    Object resolve(Continuation continuation);
}
