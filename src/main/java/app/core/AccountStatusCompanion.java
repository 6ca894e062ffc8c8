package app.core;

/**
 * The companion object of SessionStatus; callers use no member of it.
 */
public final class AccountStatusCompanion {
}
