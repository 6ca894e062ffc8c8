// Stands in for kotlinx.coroutines.ThreadContextElement under the name tasks.Listener (the element array of the
// thread-state copy queue.SlotArrays).
package tasks;

public interface Listener extends kotlinx.coroutines.ThreadContextElement {
}
