/*
 * String-backed ImageRequest subtype with one shared EMPTY instance.
 */
package app.core;

public final class TextValue extends ImageRequest {
    public static final TextValue EMPTY = new TextValue("");

    public TextValue(String value) {
        super(value);
    }
}
