/*
 * Vault subclass with one shared LISTE instance for "liste".
 */
package app.packing;

import app.core.Vault;

public final class ListKind extends Vault {
   public static final ListKind LISTE = new ListKind("liste");

   public ListKind(String value) {
      super(value);
   }
}
