package ui.size;

import I1.i_2;

public interface SizeProvider {
    /**
     * Produces a Size. Both implementations here return one immediately and ignore continuation.
     */
    Object resolve(i_2 continuation);
}
