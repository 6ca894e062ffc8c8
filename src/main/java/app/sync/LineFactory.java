/*
 * Builds an OrderLine from an Item. The item's text is parsed by QuantityParser.parseQuantity
 * against the given table, and the parsed name, key and quantity become the line's fields
 * alongside the item.
 */
package app.sync;

import java.util.LinkedHashMap;
import java.util.Map;

import J2.Intrinsics;
import app.packing.Parsed;
import app.packing.QuantityParser;
import pm.zappy.list.core.Item;

public final class LineFactory {

    public static OrderLine fromItem(Item item, Map map) {
        Intrinsics.e(item, "x");
        Intrinsics.e(map, "table");
        Parsed parseQuantity = QuantityParser.parseQuantity(item.text, map);
        return new OrderLine(item, parseQuantity.name, parseQuantity.key, parseQuantity.quantity);
    }
}
