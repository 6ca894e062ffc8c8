// Stands in for kotlinx.coroutines.internal.ThreadSafeHeap as the owner type of a heap node (tasks.HeapOwner); the
// app's copy of that heap, queue.PriorityHeap, is one.
package tasks;

public interface HeapOwner {
}
