// Stands in for kotlin.coroutines.ContinuationInterceptor under its obfuscated name z2.e.
package z2;

public interface e extends f_2, kotlin.coroutines.ContinuationInterceptor {
}
