/*
 * Builds two static values at class load. collections combines keys obtained from
 * "pm.zappy.list.key" with each ListType's collection field, taken in entry order. repoFilter
 * joins values from "lormerel" and one "repo:"-prefixed entry per collection with single spaces,
 * so a collection named x shows up as "repo:x".
 */
package app.packing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListScopes {
   public static final ArrayList collections;
   public static final String repoFilter;

   // Builds the space-separated scope string: "lormerel" plus one "repo:" entry per collection.
   static {
      Collection ownKeys = (Collection) k2.a_2.t("pm.zappy.list.key");
      kotlin.enums.EnumEntries entries = ListType.entries;
      ArrayList typeCollections = new ArrayList<>(w2.n_2.O(entries, 10));
      J2.b_2 typeIterator = new J2.b_2(5, entries);

      while (typeIterator.hasNext()) {
         ListType it = (ListType) typeIterator.next();
         typeCollections.add(it.collection);
      }

      collections = w2.l_2.g0(ownKeys, typeCollections);
      Collection baseScopes = (Collection) k2.a_2.t("lormerel");
      ArrayList repoScopes = new ArrayList<>(w2.n_2.O(collections, 10));
      Iterator iterator = collections.iterator();

      while (iterator.hasNext()) {
         // Every collection must be a String, or this cast throws during class initialization.
         repoScopes.add("repo:" + (String) iterator.next());
      }

      repoFilter = w2.l_2.d0(w2.l_2.g0(baseScopes, repoScopes), " ", null, null, null, 62);
   }
}
