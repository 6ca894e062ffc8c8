/*
 * Function that takes a SharedState and returns SharedState.copy of it with the captured devices
 * list as the second argument. The remaining arguments are always null, null, 0L and 13, whatever
 * the kind. A null input fails checkNotNullParameter before any copy is made, and the input object
 * itself is not modified.
 */
package app.sync;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pm.zappy.list.core.SharedState;

public final class SharedStateUpdate implements Function1 {
   public final int kind; public final List devices;

   public SharedStateUpdate(int i, List l) {
    kind = i; devices = l;
   }

   @Override
   public final Object invoke(Object it) {
        switch (kind) {
          case 0: {
            SharedState s = (SharedState)it;
            Intrinsics.checkNotNullParameter(s, "it");
            SharedState r = SharedState.copy(s, null, devices, null, 0L, 13);
            return r;
          }
          case 1: {
            SharedState s = (SharedState)it;
            Intrinsics.checkNotNullParameter(s, "it");
            SharedState r = SharedState.copy(s, null, devices, null, 0L, 13);
            return r;
          }
          default: {
            SharedState s = (SharedState)it;
            Intrinsics.checkNotNullParameter(s, "it");
            SharedState r = SharedState.copy(s, null, devices, null, 0L, 13);
            return r;
	   }
       }
     } 
}
