package app.packing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of records the app keeps in the user's repository. Each has a short wire id (the
 * outbox's kind column, read back by {@link Companion#fromWire}) and its collection NSID
 * "pm.zappy.list.&lt;id&gt;".
 */
public enum ListType {
    List("list"),
    Item("item"),
    Order("order"),
    State("state"),
    Identity("identity"),
    Keyring("keyring"),
    Share("share"),
    Sitem("sitem");

    public static final EnumEntries<ListType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public final String id;
    public final String collection;
    public final String nsid;
    public final String value;

    ListType(String id) {
        this.id = id;
        this.collection = "pm.zappy.list." + id;
        this.nsid = collection;
        this.value = collection;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind whose wire id is [id]; an unknown id throws. */
        public static ListType fromWire(String id) {
            for (ListType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
