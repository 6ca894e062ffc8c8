/*
 * Value pair of a count and a size, with equality, hashing and text built from both fields.
 */
package app.packing;

public final class PackCount {
   public final int count;
   public final int size;

   public PackCount(int count, int size) {
      this.count = count;
      this.size = size;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackCount)) {
         return false;
      } else {
         PackCount that = (PackCount)other;
         if (this.count != that.count) {
            return false;
         } else {
            return this.size == that.size;
         }
      }
   }

   public int hashCode() {
      // Equals 31 times count plus size: (2, 500) hashes to 62 + 500 = 562.
      return Integer.hashCode(this.count) * 31 + Integer.hashCode(this.size);
   }

   public String toString() {
      // (2, 500) prints as "PackCount(count=2, size=500)".
      return "PackCount(count=" + this.count + ", size=" + this.size + ")";
   }
}
