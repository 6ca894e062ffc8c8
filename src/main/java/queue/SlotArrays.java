/*
 * Allocates two equal-length arrays, values and listeners, with every entry starting null.
 */
package queue;

import tasks.Listener;

import z2.h_2;

public final class SlotArrays {
    public final Object[] values;
    public final Listener[] listeners;

    public SlotArrays(int n, h_2 context) {
        this.values = new Object[n];
        this.listeners = new Listener[n];
    }
}
