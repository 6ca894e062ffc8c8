// Stands in for R8's merged static holder v1.E_2, which carries static members of unrelated libraries (see
// notes/library-names-core.md section 9). Each member forwards to the real one.
package v1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class E_2 {
    private E_2() {}

    /**
     * kotlinx.serialization.json.Json(builderAction): the action runs on a j3.h_2 holding the builder's values,
     * which are then set on the real JsonBuilder.
     */
    public static j3.s_2 c(Function1 builderAction) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            j3.h_2 values = new j3.h_2(builder);
            builderAction.invoke(values);
            values.copyTo(builder);
            return Unit.INSTANCE;
        });
        return new j3.s_2(json);
    }

    /** androidx.core ContextCompat.checkSelfPermission(context, permission) */
    public static int A(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
