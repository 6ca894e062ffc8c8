// Stands in for kotlin.sequences.GeneratorSequence (sequences.GeneratorSequence): ctor(seed, next, kind) (the last
// argument is R8's extra); a Sequence forwarding to the real generateSequence(seed, next).
package sequences

class GeneratorSequence(seed: () -> Any?, next: (Any) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Sequence<Any> by generateSequence(seed, next)
