/*
 * A single Function1 whose kind, fixed at construction, picks one of six one-argument behaviours.
 * These are: URL-encoding a pair's value, returning a ListType's value, setting four flags on a
 * builder, a null-check-only step, registering five Json element names on a descriptor argument,
 * and printing a map entry as key:value. The argument must match the type its kind casts to, or a
 * ClassCastException is thrown. Every branch runs inside one try block so checked exceptions pass
 * through unchanged.
 */
package app.lormerel;

import app.image.ProviderFactory;
import app.oauth.TypeRef;
import app.packing.ListType;
import app.repo.Joiner;
import k3.E_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;
import java.util.Map;

public final class JsonLambda implements Function1 {
    public final int kind;

    public JsonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (kind) {
                case 0: {
                    // The e field must be a non-null String; it is URL-encoded as UTF-8 and
                    // appended after the d field and an equals sign.
                    v2.i_2 p0P = (v2.i_2) p0;
                    Intrinsics.checkNotNullParameter(p0P, "it");
                    Object value = p0P.e;
                    Intrinsics.checkNotNull(value);
                    String encoded = URLEncoder.encode((String) value, "UTF-8");
                    StringBuilder sb = Joiner.checkedBuilder(encoded, "encode(...)");
                    sb.append(p0P.d);
                    sb.append("=");
                    sb.append(encoded);
                    return sb.toString();
                }
                case 1: {
                    TypeRef p0C = (TypeRef) p0;
                    Intrinsics.checkNotNullParameter(p0C, "it");
                    // Only a ListType works here, because the TypeRef is cast down before its
                    // value is read.
                    return ((ListType) p0C).value;
                }
                case 2: {
                    j3.h_2 jde = (j3.h_2) p0;
                    Intrinsics.checkNotNullParameter(jde, "$this$Json");
                    // The argument is changed in place and Unit returned; three flags become true
                    // and b becomes false.
                    jde.c = true;
                    jde.b = false;
                    jde.a = true;
                    jde.g = true;
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The argument is only checked for null; nothing is added.
                    Intrinsics.checkNotNullParameter((g3.a_2) p0, "<this>");
                    return Unit.INSTANCE;
                }
                case 4: {
                    g3.a_2 p0A = (g3.a_2) p0;
                    Intrinsics.checkNotNullParameter(p0A, "$this$buildSerialDescriptor");
                    ProviderFactory n0 = new ProviderFactory(26);
                    // Each name is paired with its own j3.q_2 wrapper, and the five are added in
                    // the order JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray.
                    g3.a_2.a(p0A, "JsonPrimitive", new j3.q_2(n0));
                    ProviderFactory n = new ProviderFactory(27);
                    g3.a_2.a(p0A, "JsonNull", new j3.q_2(n));
                    ProviderFactory n2 = new ProviderFactory(28);
                    g3.a_2.a(p0A, "JsonLiteral", new j3.q_2(n2));
                    j3.o_2 n3 = new j3.o_2(1);
                    g3.a_2.a(p0A, "JsonObject", new j3.q_2(n3));
                    j3.o_2 n4 = new j3.o_2(0);
                    g3.a_2.a(p0A, "JsonArray", new j3.q_2(n4));
                    return Unit.INSTANCE;
                }
                default: {
                    // Any kind outside 0 to 4 lands here, so the argument must then be a Map.Entry
                    // with a String key.
                    Map.Entry p0E = (Map.Entry) p0;
                    Intrinsics.checkNotNullParameter(p0E, "<destruct>");
                    String key = (String) p0E.getKey();
                    j3.m_2 value2 = (j3.m_2) p0E.getValue();
                    StringBuilder sb2 = new StringBuilder();
                    // The key is written through E_2.a rather than appended directly; a colon and
                    // the value's own text follow.
                    E_2.a(sb2, key);
                    sb2.append(':');
                    sb2.append(value2);
                    String str = sb2.toString();
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    return str;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
