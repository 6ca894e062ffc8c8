package app.task;

import base.Function;

/**
 * A two-argument function that returns a combined result.
 */
public interface BiFunction extends Function {
    Object combine(Object obj, Object obj2);
}
