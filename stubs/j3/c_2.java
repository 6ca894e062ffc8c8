// Stands in for kotlinx.serialization.json.Json under its obfuscated name j3.c_2, as the names-map builder that R8
// merged into app.sync.StoreActionTask (default kind) reads it: wraps a real Json; a = its configuration.
package j3;

import kotlinx.serialization.json.Json;

public final class c_2 {
    public final Json json;
    public final j_2 a;

    public c_2(Json json) {
        this.json = json;
        this.a = new j_2(json.getConfiguration());
    }
}
