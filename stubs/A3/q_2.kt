// Stands in for okio.FileSystem (obfuscated A3.q_2, the base that ForwardingFileSystem extends); `a` is
// FileSystem.SYSTEM, forwarding to the real okio.FileSystem.SYSTEM.
package A3

import okio.FileSystem

abstract class q_2 : x_2() {
    companion object {
        /** SYSTEM */
        @JvmField
        val a: x_2 = SystemFileSystem
    }
}

private object SystemFileSystem : q_2() {
    private val fs = FileSystem.SYSTEM
    override fun a(dir: B_2) = fs.createDirectory(dir.real)
    override fun d(dir: B_2): List<B_2> = fs.list(dir.real).map { B_2(it) }
    override fun f(path: B_2): p_2? = fs.metadataOrNull(path.real)?.let { p_2.of(it) }
    override fun g(file: B_2): w_2 = w_2(fs.openReadOnly(file.real))
    override fun h(file: B_2): I_2 = I_2.of(fs.sink(file.real))
    override fun i(file: B_2): K_2 = K_2.of(fs.source(file.real))
    override fun j(source: B_2, target: B_2) = fs.atomicMove(source.real, target.real)
    override fun toString(): String = "FileSystem.SYSTEM"
}
