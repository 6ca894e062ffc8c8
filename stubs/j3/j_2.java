// Stands in for kotlinx.serialization.json.JsonConfiguration under its obfuscated name j3.j_2 (see j3.c_2):
// m = decodeEnumsCaseInsensitive of the real configuration.
package j3;

import kotlinx.serialization.json.JsonConfiguration;

public final class j_2 {
    public final JsonConfiguration configuration;
    public final boolean m;

    public j_2(JsonConfiguration configuration) {
        this.configuration = configuration;
        this.m = configuration.getDecodeEnumsCaseInsensitive();
    }
}
