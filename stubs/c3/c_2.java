// Stands in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name c3.c_2: a Mutex whose e(owner) = unlock.
package c3;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
    /** unlock(owner) */
    default void e(Object owner) {
        unlock(owner);
    }
}
