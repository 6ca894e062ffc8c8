/*
 * Immutable wrapper around one Quantity, possibly null, whose equality and hash delegate to it, so
 * two sums match when their quantities are equal or both null.
 */
package app.packing;

import java.util.Objects;

/**
 * Wraps a single quantity.
 */
public final class Sum {
  public final Quantity qty;

  public Sum(Quantity qty) {
    this.qty = qty;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Sum)) return false;
    Sum sum = (Sum) o;
    return Objects.equals(qty, sum.qty);
  }

  @Override
  public int hashCode() {
    return qty != null ? qty.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Sum(" +
        "qty=" + qty +
        ')';
  }
}
