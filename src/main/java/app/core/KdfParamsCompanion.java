package app.core;

/**
 * The companion object of KdfParams; callers use no member of it.
 */
public final class KdfParamsCompanion {
}
