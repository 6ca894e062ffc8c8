/*
 * Exposes coroutine delay as a suspending function value taking milliseconds.
 */
package app.rekey2

import kotlinx.coroutines.delay

val DelayOnly: suspend (Long) -> Unit = { delayMillis ->
    delay(delayMillis)
}
