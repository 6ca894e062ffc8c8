/*
 * Turns two-argument functions into a Comparator chosen by kind: 0 calls a Reducers, 1 and 2 call
 * a ProductSorter, and any other kind treats source as an array of I2.c_2 selectors. Each function
 * result is cast to Number and narrowed to int.
 */
package app.packing;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
   public final int kind;
   public final Object source;

   public ComparatorAdapter(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   public int compare(Object a, Object b) {
      switch (this.kind) {
         case 0:
            // The source must match its kind, or this cast throws ClassCastException on the first
            // compare.
            return ((Number) ((Reducers) this.source).f(a, b)).intValue();
         case 1:
            return ((Number) ((ProductSorter) this.source).f(a, b)).intValue();
         case 2:
            return ((Number) ((ProductSorter) this.source).f(a, b)).intValue();
         default:
            // Compares by each selector in turn until one differs.
            for (I2.c_2 selector : (I2.c_2[])this.source) {
               int cmp = u3.l_2.t((Comparable)selector.g(a), (Comparable)selector.g(b));
               if (cmp != 0) {
                  return cmp;
               }
            }

            return 0;
      }
   }
}
