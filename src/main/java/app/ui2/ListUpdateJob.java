/*
 * A coroutine body that updates a cache from a pending id set and then makes the ids set match it.
 * h hands the same ids, pending and cache objects to each new job. Changes made in j therefore
 * land in the caller's collections.
 */
package app.ui2;

public final class ListUpdateJob extends B2.j_2 implements I2.e {
    public final java.util.HashSet ids;
    public final java.util.Set pending;
    public final O.g cache;

    public ListUpdateJob(java.util.HashSet ids, java.util.Set pending, O.g cache, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
        this.pending = pending;
        this.cache = cache;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ListUpdateJob job = (ListUpdateJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = v2.Unit.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
        java.util.Set pending = this.pending;
        O.g cache = this.cache;
        return new ListUpdateJob(this.ids, pending, cache, completion);
    }

    @Override
    public final Object j(Object result) {
        v2.a_2.e(result);
        java.util.Set set;
        java.util.Set pending = set = this.pending;
        java.lang.Iterable iterable1 = (java.lang.Iterable) pending;
        java.util.HashSet ids = this.ids;
        // Every element of w2.A_2.Y(ids, pending) must be a Number. For each element, an entry
        // present in cache.b has its b flag cleared, and an element without an entry is removed
        // from cache.a.
        for (Number number : (Iterable<? extends Number>) w2.A_2.Y(ids, iterable1)) {
            int intValue = number.intValue();
            Integer integer = new Integer(intValue);
            O.g cache = this.cache;
            O.e entry = (O.e) cache.b.get(integer);
            if (entry != null) {
                entry.b = false;
            } else {
                cache.a.remove(integer);
            }
        }
        java.util.Collection collection = (java.util.Collection) set;
        // retainAll followed by addAll leaves ids holding exactly the elements of pending. For
        // example, ids {1, 2} and pending {2, 3} end as ids {2, 3}.
        ids.retainAll(collection);
        ids.addAll(collection);
        return v2.Unit.a;
    }
}
