package app.core;

public abstract class LazyHolder {
    /**
     * Built once during class initialization and shared by every caller.
     */
    // ignoreUnknownKeys, no explicit nulls, encodeDefaults, coerceInputValues (the builder of ListLambdas kind 28).
    public static final j3.s_2 lazyValue = v1.E_2.c((I2.c_2) b -> { j3.h_2 json = (j3.h_2) b; json.c = true; json.b = false; json.a = true; json.g = true; return v2.y_2.a; });
}
