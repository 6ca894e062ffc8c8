// Stands in for kotlin.coroutines.AbstractCoroutineContextElement under the name coroutinecontext.ContextElement: a
// thin subclass of the real class.
package coroutinecontext;

public abstract class ContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public ContextElement(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
