/*
 * Shared DEFAULT instance of an AccentColors subclass with no added members.
 */
package app.packing;

import app.core.AccentColors;

public final class DefaultFilter extends AccentColors {
   public static final DefaultFilter DEFAULT = new DefaultFilter();
}
