/*
 * Immutable pair of a key and a name whose equality and hash depend on both; the constructor
 * rejects null with a NullPointerException naming the field.
 */
package app.packing;

import java.util.Objects;

/**
 * A suggestion made of a key and a name.
 */
public final class Suggestion {
  public final String key;
  public final String name;

  public Suggestion(String key, String name) {
    this.key = Objects.requireNonNull(key, "key");
    this.name = Objects.requireNonNull(name, "name");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Suggestion)) return false;
    Suggestion that = (Suggestion) o;
    return Objects.equals(key, that.key) && Objects.equals(name, that.name);
  }

  @Override
  public int hashCode() {
    // Both fields are non-null after construction, so hashCode can call hashCode on each without
    // null checks.
    return 31 * key.hashCode() + name.hashCode();
  }

  @Override
  public String toString() {
    return "Suggestion(" +
        "key=" + key +
        ", name=" + name +
        ')';
  }
}
