/*
 * Holds a name, a key and a nullable quantity; the constructor takes quantity first, though the
 * fields are declared name, key, quantity. equals, hashCode and toString cover all three, and
 * toString labels quantity as "qty".
 */
package app.packing;

public final class Parsed {
   public final String name;
   public final String key;
   public final Quantity quantity;

   public Parsed(Quantity quantity, String name, String key) {
      super();
      this.name = name;
      this.key = key;
      this.quantity = quantity;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Parsed)) {
         return false;
      } else {
         Parsed that = (Parsed)other;
         if (!J2.k_2.a(this.name, that.name)) {
            return false;
         } else if (!J2.k_2.a(this.key, that.key)) {
            return false;
         } else {
            return J2.k_2.a(this.quantity, that.quantity);
         }
      }
   }

   public int hashCode() {
      // name must be non-null; key goes through l.q_2.d with 31.
      int result = l.q_2.d(this.name.hashCode() * 31, 31, this.key);
      // A null quantity adds 0, and the running value is not multiplied again before quantity's
      // hash is added.
      return result + (this.quantity == null ? 0 : this.quantity.hashCode());
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("Parsed(name=");
      result.append(this.name);
      result.append(", key=");
      result.append(this.key);
      result.append(", qty=");
      result.append(this.quantity);
      result.append(")");
      return result.toString();
   }
}
