/*
 * Comparison function with two modes chosen by which constructor runs. Kind 0 orders names by
 * membership in a set, then by a score from a HashMap, then by an int position from a
 * LinkedHashMap. Kind 1 maps each item through a selector to a key in the position map, then falls
 * back to a long from a second selector and finally to the selected name. Each call returns an
 * Integer that is negative, zero or positive, which ComparatorAdapter narrows to int.
 */
package app.packing;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ProductSorter implements I2.e {
   public final int kind;
   /**
    * The meaning depends on kind: a Set for kind 0, the name selector for kind 1; secondary is the
    * score map or the long selector.
    */
   public final Object primary;
   public final Object secondary;
   public final LinkedHashMap positions;

   public ProductSorter(Set secondaryOrder, HashMap inCart, LinkedHashMap lastSeenByName) {
      this.kind = 0;
      this.primary = secondaryOrder;
      this.secondary = inCart;
      this.positions = lastSeenByName;
   }

   public ProductSorter(LinkedHashMap positions, I2.c_2 nameOf, I2.c_2 timeOf) {
      this.kind = 1;
      this.positions = positions;
      this.primary = nameOf;
      this.secondary = timeOf;
   }

   @Override
   public Object f(Object firstArg, Object secondArg) {
      // Only 0 and 1 are set by the constructors; any value other than 0 takes the selector path.
      switch (this.kind) {
         case 0: {
            // Members of the set first, then higher score, then stored position.
            String nameA = (String)firstArg;
            String nameB = (String)secondArg;
            boolean aInOrder = ((Set)this.primary).contains(nameA);
            boolean bInOrder = ((Set)this.primary).contains(nameB);
            int cmp;
            if (aInOrder != bInOrder) {
               // With a in the set and b outside it the result is -1, so a sorts first.
               cmp = aInOrder ? -1 : 1;
            } else {
               HashMap scores = (HashMap)this.secondary;
               Object bVersion = scores.get(nameB);
               // Every name compared needs a score, and on a tie a position too; a missing entry
               // would be unboxed as null and throw NullPointerException unless J2.k_2.b throws
               // first.
               J2.k_2.b(bVersion);
               double orderDelta = ((Number)bVersion).doubleValue();
               Object aVersionVal = scores.get(nameA);
               J2.k_2.b(aVersionVal);
               // The delta is score(b) minus score(a), so the higher score sorts first: a = 3.0
               // and b = 5.0 give 2.0, then 1, putting b ahead.
               orderDelta -= ((Number)aVersionVal).doubleValue();
               // Differences within 1e-9 count as a tie, so 1.0 against 1.0 + 1e-12 falls through
               // to positions.
               if (!(Math.abs(orderDelta) > 1.0E-9)) {
                  aVersionVal = this.positions.get(nameA);
                  J2.k_2.b(aVersionVal);
                  int posA = ((Number)aVersionVal).intValue();
                  aVersionVal = this.positions.get(nameB);
                  J2.k_2.b(aVersionVal);
                  // Stored positions 2 and 5 give -3, so the lower position sorts first.
                  cmp = posA - ((Number)aVersionVal).intValue();
               } else {
                  cmp = orderDelta > 0.0 ? 1 : -1;
               }
            }

            return cmp;
         }
         default: {
            // Known positions first, then by selected long value, then by selected name.
            I2.c_2 nameOf = (I2.c_2)this.primary;
            Object keyA = nameOf.g(firstArg);
            Integer posA = (Integer)this.positions.get(keyA);
            Integer posB = (Integer)this.positions.get(nameOf.g(secondArg));
            int cmp;
            // Both positions known: lower first; with only one known, that item sorts before the
            // other.
            if (posA != null && posB != null) {
               cmp = posA.intValue() - posB.intValue();
            } else if (posA == null) {
               if (posB == null) {
                  I2.c_2 timeOf = (I2.c_2)this.secondary;
                  if (((Number)timeOf.g(firstArg)).longValue() == ((Number)timeOf.g(secondArg)).longValue()) {
                     // Tied long values fall back to natural String order; the selected name must
                     // be a String here, though any key works for the position lookup.
                     cmp = ((String)nameOf.g(firstArg)).compareTo((String)nameOf.g(secondArg));
                  } else {
                     long timeA = ((Number)timeOf.g(firstArg)).longValue();
                     long timeB = ((Number)timeOf.g(secondArg)).longValue();
                     // The long values are compared directly, so 100 sorts before 250.
                     if (timeA < timeB) {
                        cmp = -1;
                     } else if (timeA == timeB) {
                        cmp = 0;
                     } else {
                        cmp = 1;
                     }
                  }
               } else {
                  cmp = 1;
               }
            } else {
               cmp = -1;
            }

            return cmp;
         }
      }
   }
}
