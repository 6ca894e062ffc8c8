package vault;

/**
 * The companion object of SecureVault; callers use no member of it.
 */
public final class SecureVaultCompanion {
}
