// Stands in for kotlinx.serialization.descriptors.SerialKind.ENUM under its obfuscated name g3.f_2: c = the instance.
package g3;

import kotlinx.serialization.descriptors.SerialKind;

public final class f_2 {
    private f_2() {}

    public static final SerialKind.ENUM c = SerialKind.ENUM.INSTANCE;
}
