// Stand-in for Coil's ComponentRegistry under its obfuscated name I1.b_2: built from its interceptors, mappers,
// keyers, fetchers and decoders; c = the keyers, each a Pair of a coil.key.Keyer and the data class it keys.
package I1;

import java.util.List;

public final class b_2 {
    public final List<Object> a;
    public final List<Object> b;
    public final List<kotlin.Pair<Object, Class<?>>> c;
    public final List<Object> d;
    public final List<Object> e;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(List interceptors, List mappers, List keyers, List fetchers, List decoders) {
        this.a = interceptors;
        this.b = mappers;
        this.c = keyers;
        this.d = fetchers;
        this.e = decoders;
    }
}
