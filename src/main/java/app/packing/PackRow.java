/*
 * Holds seven fields: key, product, name, a list of sizes and three flags, builtin, modified and
 * off. equals, hashCode and toString each cover all seven, in declaration order.
 */
package app.packing;

import java.util.List;

public final class PackRow {
   public final String key;
   public final String product;
   public final String name;
   public final List sizes;
   public final boolean builtin;
   public final boolean modified;
   public final boolean off;

   public PackRow(String key, String product, String name, List sizes, boolean builtin, boolean modified, boolean off) {
      super();
      this.key = key;
      this.product = product;
      this.name = name;
      this.sizes = sizes;
      this.builtin = builtin;
      this.modified = modified;
      this.off = off;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackRow)) {
         return false;
      } else {
         PackRow that = (PackRow)other;
         // Fields are checked in declaration order and the first mismatch returns false; the four
         // reference fields go through J2.k_2.a, the three flags through !=.
         if (!J2.k_2.a(this.key, that.key)) {
            return false;
         } else if (!J2.k_2.a(this.product, that.product)) {
            return false;
         } else if (!J2.k_2.a(this.name, that.name)) {
            return false;
         } else if (!J2.k_2.a(this.sizes, that.sizes)) {
            return false;
         } else if (this.builtin != that.builtin) {
            return false;
         } else if (this.modified != that.modified) {
            return false;
         } else {
            return this.off == that.off;
         }
      }
   }

   public int hashCode() {
      // key is hashed directly and must be non-null; product and name go through l.q_2.d with 31
      // passed each time.
      int head = l.q_2.d(l.q_2.d(this.key.hashCode() * 31, 31, this.product), 31, this.name);
      // sizes must also be non-null; builtin and modified go through l.q_2.e, again with 31.
      int flags = l.q_2.e(l.q_2.e((this.sizes.hashCode() + head) * 31, 31, this.builtin), 31, this.modified);
      // off is added last without a multiplier, so two rows that differ only in off get hashes 6
      // apart, since true hashes to 1231 and false to 1237.
      return Boolean.hashCode(this.off) + flags;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("PackRow(key=");
      result.append(this.key);
      result.append(", product=");
      result.append(this.product);
      result.append(", name=");
      result.append(this.name);
      result.append(", sizes=");
      result.append(this.sizes);
      result.append(", builtin=");
      result.append(this.builtin);
      result.append(", modified=");
      result.append(this.modified);
      result.append(", off=");
      result.append(this.off);
      result.append(")");
      // Gives text like "PackRow(key=k, product=p, name=n, sizes=[1], builtin=true,
      // modified=false, off=false)".
      return result.toString();
   }
}
