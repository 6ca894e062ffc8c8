package app.core;

/**
 * The companion object of AccentColors; callers use no member of it.
 */
public final class AccentColorsCompanion {
}
