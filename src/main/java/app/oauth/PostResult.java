/*
 * Immutable holder for an HTTP Response, its parsed JSON body and a nonce. It offers component
 * accessors for destructuring and value-based equality. res is checked non-null at construction; a
 * null nonce hashes as 0.
 */
package app.oauth;

import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

/** A response together with its parsed JSON body and a nonce, if any. */
public final class PostResult {
    public final Response res;
    public final JsonObject json;
    public final String nonce;

    public PostResult(Response res, JsonObject json, String nonce) {
        Intrinsics.checkNotNullParameter(res, "res");
        this.res = res;
        this.json = json;
        this.nonce = nonce;
    }

    /**
     * component1 to component3 return res, json and nonce in constructor order.
     */
    public final Response component1() {
        return res;
    }

    public final JsonObject component2() {
        return json;
    }

    public final String component3() {
        return nonce;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostResult)) return false;
        var that = (PostResult) o;
        // Intrinsics.areEqual compares null-safely, so two results whose nonces are both null can
        // still be equal.
        if (!Intrinsics.areEqual(this.res, that.res)) return false;
        if (!Intrinsics.areEqual(this.json, that.json)) return false;
        if (!Intrinsics.areEqual(this.nonce, that.nonce)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over res, json and nonce, the same fields equals compares, so equal
        // results give equal hashes.
        var result = this.res.hashCode();
        result = 31 * result + this.json.hashCode();
        result = 31 * result + (this.nonce == null ? 0 : this.nonce.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Posted(res=" + this.res + ", json=" + this.json + ", nonce=" + this.nonce + ")";
    }
}
