package app.task;

import base.Function;

/**
 * A three-argument function that returns a combined result.
 */
public interface TriFunction extends Function {
    Object combine3(Object obj, Object obj2, Object obj3);
}
