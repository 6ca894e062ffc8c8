package app.task;

import base.Function;

/**
 * A one-argument function that returns a result.
 */
public interface Transform extends Function {
    Object apply(Object obj);
}
