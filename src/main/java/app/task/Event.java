/*
 * Adds nothing to base.Function; it only gives such values their own type.
 */
package app.task;

import base.Function;

public interface Event extends Function {
}
