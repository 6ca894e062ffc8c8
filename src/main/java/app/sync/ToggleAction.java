/*
 * Function0 with two behaviours chosen by kind. Kind 0 stores value under weakPassphrase in the
 * session database with the Boolean serializer. Any other kind calls the captured Function1 with
 * the negation of value, so kind 1 with value true passes false.
 */
package app.sync;

import app.store.ListDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.BooleanSerializer;

public final class ToggleAction implements Function0 { public final int kind; public final Object target; public final boolean value;
   public ToggleAction(int i, Object t, boolean v) {
    kind = i; target = t; value = v;
   }
   @Override
   public final Object invoke() {
      switch(kind) {
         case 0: {
            AccountSession session = (AccountSession)this.target;
            ListDatabase repo = session.repository;
            BooleanSerializer bs = BooleanSerializer.INSTANCE;
            Boolean valBool = value;
            repo.putValue("weakPassphrase", bs, valBool);
            return Unit.INSTANCE;
         }
         default: {
            Function1 tx = (Function1)this.target;
            Boolean valBool = !value;
            tx.invoke(valBool);
            return Unit.INSTANCE;
         }
      }
   }
}
