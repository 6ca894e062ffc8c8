// Stands in for kotlin.jvm.internal.TypeIntrinsics under the name J2.TypeIntrinsics: forwards to the real class.
package J2;

public final class TypeIntrinsics {
    private TypeIntrinsics() {}

    public static java.util.Map asMutableMap(Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(obj);
    }
}
