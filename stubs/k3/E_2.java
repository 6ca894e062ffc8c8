// Stands in for kotlinx.serialization.json.internal.StringOpsKt under its obfuscated name k3.E_2:
// a = printQuoted(builder, value).
package k3;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class E_2 {
    private E_2() {}

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
