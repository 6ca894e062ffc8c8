// Stands in for okio.FileSystem (obfuscated A3.x_2) as the files call it: a..j are its obfuscated members.
// delete and appendingSink, which the tree's FileSystem pieces don't name, act on the platform file system.
package A3

import okio.FileSystem

abstract class x_2 {
    /** createDirectory(dir) */
    abstract fun a(dir: B_2)

    /** list(dir) */
    abstract fun d(dir: B_2): List<B_2>

    /** metadataOrNull(path) */
    abstract fun f(path: B_2): p_2?

    /** openReadOnly(file) */
    abstract fun g(file: B_2): w_2

    /** sink(file) */
    abstract fun h(file: B_2): I_2

    /** source(file) */
    abstract fun i(file: B_2): K_2

    /** atomicMove(source, target) */
    abstract fun j(source: B_2, target: B_2)

    /** exists(path) */
    fun c(path: B_2): Boolean = f(path) != null

    /** delete(path): no error when it is absent. */
    open fun delete(path: B_2) = FileSystem.SYSTEM.delete(path.real)

    open fun appendingSink(file: B_2): I_2 = I_2.of(FileSystem.SYSTEM.appendingSink(file.real))
}
