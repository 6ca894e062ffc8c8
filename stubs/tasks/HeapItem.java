// Stands in for kotlinx.coroutines.internal.ThreadSafeHeapNode (tasks.HeapItem): a comparable node that knows its
// slot (index) and its heap (setOwner), as queue.PriorityHeap uses it.
package tasks;

public abstract class HeapItem implements Comparable<HeapItem> {
    public int index = -1;
    private HeapOwner owner;

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }
}
