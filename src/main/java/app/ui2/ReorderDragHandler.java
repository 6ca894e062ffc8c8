/*
 * Handles each drag event while an item of a reorderable list is being moved. The dragged item is
 * the value of textState. Each event's vertical delta is added to the progress state, and once
 * progress passes half of the cached size of the neighbour below or above, the item swaps places
 * with that neighbour. Progress is then shifted by the neighbour's size plus spacing, so it stays
 * measured from the item's new slot. The reordered copy of the list is written back to listState.
 */
package app.ui2;

import base.Unit;
import collections.CollectionsKt;
import geometry.Offset;
import pointer.PointerChange;
import runtime.MutableFloatState;
import runtime.MutableState2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ReorderDragHandler implements app.task.BiFunction {
    public final PromptState state;
    public final float spacing;

    public ReorderDragHandler(PromptState promptState, float spacing) {
        this.state = promptState;
        this.spacing = spacing;
    }

    @Override // app.task.BiFunction
    public final Object combine(Object scope, Object event) {
        ((PointerChange) scope).consume();
        float y = Offset.getY(((Offset) event).packedValue);
        PromptState promptState = this.state;
        String value = (String) promptState.textState.getValue();
        if (value != null) {
            MutableState2 mutableState2 = promptState.listState;
            List list = (List) mutableState2.getValue();
            if (list != null) {
                // The swap works on a new mutable copy, and the stored list is replaced only
                // through setValue.
                ArrayList arrayList = CollectionsKt.toMutableList((Collection) list);
                MutableFloatState progress = promptState.progress;
                progress.setFloatValue(progress.getFloatValue() + y);
                int indexOf = arrayList.indexOf(value);
                String str = (String) CollectionsKt.getOrNull(indexOf + 1, arrayList);
                String str2 = (String) CollectionsKt.getOrNull(indexOf - 1, arrayList);
                HashMap hashMap = promptState.cache;
                float gap = this.spacing;
                // Swap with a neighbour once the drag passes half of its size.
                if (str != null) {
                    float offset = progress.getFloatValue();
                    Integer size = (Integer) hashMap.get(str);
                    // A neighbour with no cached size counts as 0, so any positive progress swaps
                    // it.
                    if (offset > (size != null ? size.intValue() : 0) / 2.0f) {
                        arrayList.set(indexOf, str);
                        arrayList.set(indexOf + 1, value);
                        float g = progress.getFloatValue();
                        Integer num = (Integer) hashMap.get(str);
                        // Worked example: the neighbour is 100 high, spacing is 8, and progress is
                        // 60. Since 60 > 50 the items swap, and progress becomes 60 - 108 = -48.
                        progress.setFloatValue(g - ((num != null ? num.intValue() : 0) + gap));
                        mutableState2.setValue(arrayList);
                        // Returning here means at most one swap happens per event, and the
                        // downward check goes first.
                        return Unit.INSTANCE;
                    }
                }
                if (str2 != null) {
                    float offset2 = progress.getFloatValue();
                    Integer size2 = (Integer) hashMap.get(str2);
                    // Mirror of the downward case. A neighbour 100 high swaps once progress drops
                    // below -50, and then size plus spacing is added back.
                    if (offset2 < -(size2 != null ? size2.intValue() : 0) / 2.0f) {
                        arrayList.set(indexOf, str2);
                        arrayList.set(indexOf - 1, value);
                        float g2 = progress.getFloatValue();
                        Integer num2 = (Integer) hashMap.get(str2);
                        progress.setFloatValue((num2 != null ? num2.intValue() : 0) + gap + g2);
                        mutableState2.setValue(arrayList);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
