/*
 * Holds a name, an optional exact PackCount and a list of options, with equality, hashing and text
 * over all three. The constructor takes a List but stores it in a field typed Object.
 */
package app.packing;

import java.util.List;

public final class Packing {
   public final String name;
   public final PackCount exact;
   public final Object options;

   public Packing(String name, PackCount exact, List options) {
      super();
      this.name = name;
      this.exact = exact;
      this.options = options;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Packing)) {
         return false;
      } else {
         Packing that = (Packing)other;
         if (!J2.k_2.a(this.name, that.name)) {
            return false;
         } else if (!J2.k_2.a(this.exact, that.exact)) {
            return false;
         } else {
            // options must be non-null and is compared with its own equals, while name and exact
            // go through J2.k_2.a.
            return this.options.equals(that.options);
         }
      }
   }

   public int hashCode() {
      int result = this.name.hashCode() * 31;
      // A null exact adds 0, so with name hash h and options hash o the result is h * 961 + o.
      result = (result + (this.exact == null ? 0 : this.exact.hashCode())) * 31;
      // name and options must be non-null here, or this throws NullPointerException.
      return this.options.hashCode() + result;
   }

   public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("Packing(name=");
      result.append(this.name);
      result.append(", exact=");
      result.append(this.exact);
      result.append(", options=");
      result.append(this.options);
      result.append(")");
      return result.toString();
   }
}
