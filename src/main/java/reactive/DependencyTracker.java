/*
 * Tracks nodes in four sets and reports outstanding work when any of the dirty, pending or stale
 * sets has items; readyNodes is never counted. enqueue adds a node to a chosen set and schedules
 * one invalidateNodes callback through scheduler for each batch of work.
 */
package reactive;

import app.ui.CallbackReference;

import collection.NodeIds;
import collection.NodeSet;

public final class DependencyTracker {
    public final CallbackReference scheduler;
    public final Host host;
    public final NodeSet dirtyNodes;
    public final NodeSet staleNodes;
    public final NodeSet pendingNodes;
    public final NodeSet readyNodes;

    public DependencyTracker(CallbackReference scheduler, Host host) {
        this.scheduler = scheduler;
        this.host = host;
        int seed = NodeIds.seed;
        this.dirtyNodes = new NodeSet();
        this.staleNodes = new NodeSet();
        this.pendingNodes = new NodeSet();
        this.readyNodes = new NodeSet();
    }

    public final boolean hasDirtyNodes() {
        return this.dirtyNodes.hasItems() || this.pendingNodes.hasItems() || this.staleNodes.hasItems();
    }

    // Planifie invalidateNodes dès le premier nœud en attente.
    public final void enqueue(NodeSet nodeSet, Object obj) {
        // Schedules only when the add succeeds and brings the combined dirty, stale and pending
        // count to 1: the first add to empty sets gives 1 and schedules, the next gives 2 and does
        // not, and a duplicate add returns false and does nothing.
        if (nodeSet.add(obj) && this.dirtyNodes.size + this.staleNodes.size + this.pendingNodes.size == 1) {
            this.scheduler.g(new Host(0, this, DependencyTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0));
        }
    }
}
