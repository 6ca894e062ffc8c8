/*
 * Stores the captured KeyMaterial into the owner's SecureVault through SecureVault.putKeysFrom
 * when invoked. kind only selects a switch branch. All three branches do the same store, so the
 * kind value does not change the effect.
 */
package app.sync;

import app.core.KeyMaterial;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import vault.SecureVault;

public final class SetKeysAction implements Function0 {
   public final int kind; public final AccountSession owner; public final KeyMaterial keys;

   public SetKeysAction(AccountSession owner, KeyMaterial keys, int i) {
      this.kind = i; this.owner = owner; this.keys = keys;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0: {
            SecureVault.putKeysFrom(owner.keyStore2, keys);
            return Unit.INSTANCE;
         }
         case 1: {
       SecureVault.putKeysFrom(owner.keyStore2, keys);
       return Unit.INSTANCE;
	 }
         default: {
       SecureVault.putKeysFrom(owner.keyStore2, keys);
       return Unit.INSTANCE;
	 }
      }
   }
}
