// Stands in for kotlin.collections.AbstractMap under its obfuscated name w2.e: a thin subclass of the real class.
package w2;

public abstract class e extends kotlin.collections.AbstractMap {
}
