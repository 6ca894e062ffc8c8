// Stand-in for Jetpack Compose's SaveableStateHolderImpl.RegistryHolder under its obfuscated name O.e:
// b = shouldSave.
package O;

public final class e {
    public boolean b = true;
}
