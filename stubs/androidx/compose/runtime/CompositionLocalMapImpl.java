// Part of the Compose stand-in: the one CompositionLocalMap implementation, under all its names.
package androidx.compose.runtime;

import java.util.HashMap;

public final class CompositionLocalMapImpl implements F.n0_2 {
    private final HashMap<CompositionLocal, Object> values;

    CompositionLocalMapImpl(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    @Override
    public Object read(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    @Override
    public CompositionLocalMap plus(Object[] provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (Object o : provided) {
            ProvidedValue p = (ProvidedValue) o;
            copy.put(p.local, p.value);
        }
        return new CompositionLocalMapImpl(copy);
    }

    /** A map of the given ProvidedValues. */
    public static CompositionLocalMap of(Object... provided) {
        return EMPTY.plus(provided);
    }
}
