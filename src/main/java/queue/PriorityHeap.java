/*
 * Keeps HeapItem objects in an array-backed binary min-heap ordered by compareTo, so slot 0 holds
 * an item no larger than any other. add appends at the end and climbs with siftUp, and removeAt
 * fills the emptied slot with the last item and moves it up or down. All reordering goes through
 * swap, which keeps each item's index equal to its slot so an item can later be removed by its own
 * index. The heap sets itself as owner on add and clears owner and index on removal.
 */
package queue;

import tasks.HeapItem;
import tasks.HeapOwner;

import J2.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap implements HeapOwner {
    /**
     * Handle on _size$volatile; every size read and write in this class is a separate get or set
     * call through it.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    // Read and written only through sizeUpdater, which finds it by name
    private volatile int _size$volatile;
    /**
     * Slots 0 to size-1 hold the heap and the rest are null; the array itself stays null until the
     * first add.
     */
    public HeapItem[] items;

    /**
     * Growth example: capacity starts at 4, and the fifth add finds size 4 >= 4 and copies to 8,
     * then 16, doubling each time the array fills.
     */
    public final void add(HeapItem item) {
        item.setOwner((HeapOwner) this);
        HeapItem[] items = this.items;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        if (items == null) {
            items = new HeapItem[4];
            this.items = items;
        } else if (updater.get(this) >= items.length) {
            Object newItems = Arrays.copyOf(items, updater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(newItems, "copyOf(...)");
            HeapItem[] heapItemArr = (HeapItem[]) newItems;
            items = heapItemArr;
            this.items = items;
        }
        int i = updater.get(this);
        updater.set(this, i + 1);
        items[i] = item;
        // The index must match the slot before siftUp, because swap rewrites it as the item
        // climbs.
        item.index = i;
        siftUp(i);
    }

    /**
     * Precondition: index lies in 0..size-1; on an empty heap the size drops to -1 and the final
     * array access throws. The removed item comes back detached from this heap.
     */
    public final HeapItem removeAt(int index) {
        int leftIndex;
        HeapItem[] items = this.items;
        Intrinsics.checkNotNull(items);
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        updater.set(this, updater.get(this) - 1);
        // Removing the last slot leaves nothing to reorder, so both sift steps are skipped.
        if (index < updater.get(this)) {
            // Move the last item into the freed slot, then restore heap order
            swap(index, updater.get(this));
            int parentIndex = (index - 1) / 2;
            boolean swapped = true;
            // The moved item can be out of order in only one direction: if it is smaller than its
            // parent it goes up, otherwise it may go down.
            if (index <= 0) {
                swapped = false;
            } else {
                HeapItem item = items[index];
                Intrinsics.checkNotNull(item);
                HeapItem parentItem = items[parentIndex];
                Intrinsics.checkNotNull(parentItem);
                if (item.compareTo(parentItem) < 0) {
                    swap(index, parentIndex);
                } else {
                    swapped = false;
                }
            }
            if (swapped) {
                // The moved item now sits at parentIndex, so the climb continues from there.
                siftUp(parentIndex);
            } else {
                while (true) {
                    int leftChildIndex = (index * 2) + 1;
                    if (leftChildIndex >= updater.get(this)) {
                        break;
                    }
                    HeapItem[] heap = this.items;
                    Intrinsics.checkNotNull(heap);
                    int rightChildIndex = leftChildIndex + 1;
                    if (rightChildIndex < updater.get(this)) {
                        HeapItem right = heap[rightChildIndex];
                        Intrinsics.checkNotNull(right);
                        HeapItem left = heap[leftChildIndex];
                        Intrinsics.checkNotNull(left);
                        // The right child is taken only when strictly smaller, so ties go to the
                        // left child.
                        if (right.compareTo(left) < 0) {
                            leftIndex = rightChildIndex;
                        } else {
                            leftIndex = leftChildIndex;
                        }
                    } else {
                        leftIndex = leftChildIndex;
                    }
                    HeapItem current = heap[index];
                    Intrinsics.checkNotNull(current);
                    HeapItem child = heap[leftIndex];
                    Intrinsics.checkNotNull(child);
                    // Stops once the item is no larger than its smaller child, so equal keys stay
                    // in place.
                    if (current.compareTo(child) <= 0) {
                        break;
                    }
                    swap(index, leftIndex);
                    index = leftIndex;
                }
            }
        }
        // After the earlier swap the removed item sits at the old last slot, now index size, and
        // that slot is cleared so the array drops the reference.
        HeapItem result = items[updater.get(this)];
        Intrinsics.checkNotNull(result);
        result.setOwner(null);
        result.index = -1;
        items[updater.get(this)] = null;
        return result;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapItem[] items = this.items;
            Intrinsics.checkNotNull(items);
            int parentIndex = (index - 1) / 2;
            HeapItem parent = items[parentIndex];
            Intrinsics.checkNotNull(parent);
            HeapItem first = items[index];
            Intrinsics.checkNotNull(first);
            // Equal keys end the climb, so an item never moves above a parent equal to it.
            if (parent.compareTo(first) <= 0) {
                return;
            } else {
                swap(index, parentIndex);
            }
            index = parentIndex;
        }
    }

    /**
     * Both slots must be non-null; each moved item's index is rewritten so it keeps matching its
     * slot.
     */
    public final void swap(int i, int j) {
        HeapItem[] items = this.items;
        Intrinsics.checkNotNull(items);
        HeapItem firstItem = items[j];
        Intrinsics.checkNotNull(firstItem);
        HeapItem secondItem = items[i];
        Intrinsics.checkNotNull(secondItem);
        items[i] = firstItem;
        items[j] = secondItem;
        firstItem.index = i;
        secondItem.index = j;
    }
}
