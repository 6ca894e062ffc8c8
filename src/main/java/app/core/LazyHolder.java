package app.core;

import app.image.compose.ListLambdas;

public abstract class LazyHolder {
    /**
     * Built once during class initialization and shared by every caller.
     */
    public static final j3.s_2 lazyValue = v1.E_2.c(new ListLambdas(28));
}
