/*
 * Linear search over ListType entries for the first whose id equals the argument; throws
 * NoSuchElementException when none matches.
 */
package app.packing;

import java.util.NoSuchElementException;

public final class ProductLookup {
   public static ListType findProduct(String s) {
      kotlin.enums.EnumEntries entries = ListType.entries;
      J2.b_2 iterator = new J2.b_2(5, entries);

      while (iterator.hasNext()) {
         ListType type = (ListType) iterator.next();
         // id must be non-null; a null argument just never matches, so the search ends with the
         // exception.
         if (type.id.equals(s)) {
            return type;
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }
}
