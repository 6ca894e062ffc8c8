/*
 * Two-argument function whose behavior depends on kind. Kind 0 compares v2.o_2 pairs; kinds 1 and
 * 8 return the first argument cast; 2 and 3 call h on the first with the second; 4 increments an
 * Integer; 5 returns y_2.a whatever it is given; 6, 7, 9 and the default fold a z2.f_2 element
 * into an accumulator. ComparatorAdapter narrows its results to int.
 */
package app.packing;

import U2.p0_2;

import Z2.x_2;

import pm.zappy.list.core.ProductStat;

import v2.y_2;

public final class Reducers implements I2.e {
   public final int kind;

   public Reducers(int kind) {
      this.kind = kind;
   }

   @Override
   public Object f(Object firstArg, Object secondArg) {
      switch (this.kind) {
         case 0: {
            // Higher score first, then the larger stat value, then by name.
            int aiValue = -1;
            // By its casts, field f holds the score number, e a ProductStat and d a String name.
            double scoreA = ((Number)((v2.o_2)firstArg).f).doubleValue();
            double scoreB = ((Number)((v2.o_2)secondArg).f).doubleValue();
            // Scores must match exactly here, unlike the tolerance ProductSorter uses.
            if (scoreA == scoreB) {
               long tsA = ((ProductStat)((v2.o_2)firstArg).e).lastSeen;
               long tsB = ((ProductStat)((v2.o_2)secondArg).e).lastSeen;
               if (tsA == tsB) {
                  return ((String)((v2.o_2)firstArg).d).compareTo(
                     (String)((v2.o_2)secondArg).d
                  );
               }

               // On equal scores, lastSeen 100 for a and 200 for b gives 1, so b sorts first.
               if (tsB > tsA) {
                  aiValue = 1;
               } else {
                  aiValue = -1;
               }
            } else if (((Number)((v2.o_2)secondArg).f).doubleValue() > ((Number)((v2.o_2)firstArg).f).doubleValue()) {
               aiValue = 1;
            }

            return aiValue;
         }
         case 1:
            return (Boolean) firstArg;
         case 2:
            return ((z2.h_2) firstArg).h((z2.f_2) secondArg);
         case 3:
            return ((z2.h_2) firstArg).h((z2.f_2) secondArg);
         case 4: {
            // Ignores the second argument; the first must be a non-null Integer, so 3 becomes 4.
            int count = (Integer) firstArg;
            return count + 1;
         }
         case 5:
            return y_2.a;
         case 6: {
            // Counts p0_2 elements; a zero count is replaced by the element itself.
            z2.f_2 element = (z2.f_2) secondArg;
            Object acc = firstArg;
            if (element instanceof p0_2) {
               // A non-Integer accumulator counts as 1, so the next p0_2 element makes it 2; only
               // an accumulator of exactly 0 is replaced by the element. Non-p0_2 elements leave
               // it unchanged.
               Integer current = acc instanceof Integer ? (Integer) acc : null;
               int count = current != null ? current : 1;
               if (count == 0) {
                  acc = element;
               } else {
                  acc = count + 1;
               }
            }
            return acc;
         }
         case 7: {
            // Keeps the first p0_2 element found.
            p0_2 found = (p0_2) firstArg;
            z2.f_2 element = (z2.f_2) secondArg;
            // Once found is non-null it is returned as is, so later elements never replace it.
            if (found == null) {
               found = element instanceof p0_2 ? (p0_2) element : null;
            }
            return found;
         }
         case 8:
            return (x_2) firstArg;
         case 9: {
            String acc = (String) firstArg;
            z2.f_2 element = (z2.f_2) secondArg;
            // Starting from "" the first element gives its own text, and a second gives "x, y";
            // the accumulator must be a non-null String.
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
         }
         default: {
            // Adds the element to the context, keeping the d_2-keyed element last.
            z2.h_2 acc = (z2.h_2) firstArg;
            z2.f_2 element = (z2.f_2) secondArg;
            z2.h_2 result = element;
            z2.h_2 rest = acc.H(element.getKey());
            z2.i_2 empty = z2.i_2.d;
            // Yields one of four shapes: the element alone when rest is z2.i_2.d, b_2(element,
            // rest) when t finds nothing under z2.d_2.d, or, when it does, b_2(keyed, element) or
            // b_2(keyed, b_2(element, withoutKey)), depending on whether withoutKey is z2.i_2.d.
            if (rest != empty) {
               z2.d_2 key = z2.d_2.d;
               z2.e keyedElement = (z2.e) rest.t(key);
               if (keyedElement == null) {
                  result = new z2.b_2(element, rest);
               } else {
                  z2.h_2 withoutKey = rest.H(key);
                  if (withoutKey == empty) {
                     result = new z2.b_2(keyedElement, result);
                  } else {
                     result = new z2.b_2(keyedElement, new z2.b_2(element, withoutKey));
                  }
               }
            }
            return result;
         }
      }
   }
}
