/*
 * Value holder of a name and a list of sizes. equals needs another PackInfo and passes each field
 * pair to J2.k_2.a; hashCode and toString also use both fields.
 */
package app.packing;

import java.util.List;

public final class PackInfo {
   public final String name;
   public final List sizes;

   public PackInfo(String name, List sizes) {
      super();
      this.name = name;
      this.sizes = sizes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackInfo)) {
         return false;
      } else {
         PackInfo that = (PackInfo)other;
         if (!J2.k_2.a(this.name, that.name)) {
            return false;
         } else if (!J2.k_2.a(this.sizes, that.sizes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Both fields must be non-null or this throws NullPointerException; the hash is 31 times the
      // name's hash plus the list's hash.
      return this.name.hashCode() * 31 + this.sizes.hashCode();
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("PackInfo(name=");
      result.append(this.name);
      result.append(", sizes=");
      result.append(this.sizes);
      result.append(")");
      // Gives text like "PackInfo(name=n, sizes=[1, 2])".
      return result.toString();
   }
}
