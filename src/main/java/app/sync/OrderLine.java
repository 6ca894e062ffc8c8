/*
 * Value object pairing a list Item with the name, key and optional Quantity parsed from it;
 * LineFactory is its companion for building one from an item. equals compares the four fields in
 * order with Intrinsics.a, hashCode folds them together with HashCodes.mix, and toString prints
 * them in a Line(...) form.
 */
package app.sync;

import J2.Intrinsics;
import app.packing.Quantity;
import pm.zappy.list.core.Item;
import app.util.HashCodes;

public final class OrderLine {
    public static final LineFactory Companion = new LineFactory();
    public final Item item;
    public final String name;
    public final String key;
    /**
     * May be null: the constructor checks item, name and key with Intrinsics.e but not the
     * quantity, and hashCode maps null to 0.
     */
    public final Quantity qty;
    
    public OrderLine(Item item, String name, String key, Quantity quantity) {
        super();
        Intrinsics.e(item, "item");
        Intrinsics.e(name, "name");
        Intrinsics.e(key, "key");
        this.item = item;
        this.name = name;
        this.key = key;
        this.qty = quantity;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderLine)) {
            return false;
        }
        OrderLine other = (OrderLine) obj;
        Item ownItem = item;
        Item otherItem = other.item;
        if (!Intrinsics.a((Object) ownItem, (Object) otherItem)) {
            return false;
        }
        if (!Intrinsics.a((Object) name, (Object) other.name)) {
            return false;
        }
        if (!Intrinsics.a((Object) key, (Object) other.key)) {
            return false;
        }
        if (!Intrinsics.a((Object) this.qty, (Object) other.qty)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The item hash times 31 is folded with name and then key through HashCodes.mix, with 31
        // as the second argument at each step.
        int result = HashCodes.mix(HashCodes.mix(item.hashCode() * 31, 31, name), 31, key);
        Quantity quantity = qty;
        // The quantity hash is added last with no further multiply by 31, and a null quantity adds
        // 0.
        result += (quantity == null ? 0 : quantity.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        return "Line(item=" + item + ", name=" + name + ", key=" + key + ", qty=" + qty + ")";
    }
}
