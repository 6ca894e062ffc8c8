/*
 * Immutable value holding a double amount with an optional unit and an optional word; equality,
 * hashing and the text form all cover the three fields together.
 */
package app.packing;

import java.util.Objects;

/**
 * A quantity: a numeric amount with an optional unit and an optional word.
 */
public final class Quantity {
  public final double amount;
  public final String unit;
  public final String word;

  // Bit 2 of defaults leaves the unit unset.
  public Quantity(double amount, String unit, int defaults) {
    // For example, defaults 2 or 3 turn new Quantity(3, "kg", defaults) into a quantity with a
    // null unit, while defaults 1 keeps "kg"; on this path the word is always null.
    this(amount, (defaults & 2) != 0 ? null : unit, null);
  }

  public Quantity(double amount, String unit, String word) {
    this.amount = amount;
    this.unit = unit;
    this.word = word;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Quantity)) return false;
    Quantity quantity = (Quantity) o;
    // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
    // matches the doubleToLongBits value that hashCode uses.
    if (Double.compare(amount, quantity.amount) != 0) return false;
    if (!Objects.equals(unit, quantity.unit)) return false;
    return Objects.equals(word, quantity.word);
  }

  @Override
  public int hashCode() {
    int result;
    long temp;
    temp = Double.doubleToLongBits(amount);
    result = (int) (temp ^ (temp >>> 32));
    result = 31 * result + (unit != null ? unit.hashCode() : 0);
    result = 31 * result + (word != null ? word.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Qty(" +
        "n=" + amount +
        ", unit=" + unit +
        ", word=" + word +
        ')';
  }
}
