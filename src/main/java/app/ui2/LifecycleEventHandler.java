/*
 * Reacts to lifecycle events in one of two modes fixed by kind, and the three Object fields mean
 * different things in each mode. Kind 0 treats viewModel as an AccountSession and shareUrl as a
 * String. Any other kind treats viewModel as an ObjectRef and shareUrl as a one-argument function
 * applied to shareInfo.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;
import app.sync.AccountSession;

public final class LifecycleEventHandler implements LifecycleEventObserver {
   public final int kind;
   public final Object shareInfo;
   public final Object viewModel;
   public final Object shareUrl;

   public LifecycleEventHandler(Object shareInfo, Object viewModel, Object shareUrl, int kind) {
      this.kind = kind;
      this.shareInfo = shareInfo;
      this.viewModel = viewModel;
      this.shareUrl = shareUrl;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Event event) {
      switch (this.kind) {
         case 0: {
            int ordinal = event.ordinal();
            AccountSession session = (AccountSession) this.viewModel;
            switch (ordinal) {
               // Ordinal 1 is ON_START in Lifecycle.Event's declaration order, and the list is
               // selected only when shareInfo is non-null. Ordinal 4, ON_STOP, clears the
               // selection unconditionally.
               case 1:
                  if (this.shareInfo != null) {
                     session.selectList((String) this.shareUrl);
                  }
                  break;
               case 4:
                  session.selectList(null);
                  break;
               default:
                  break;
            }
            return;
         }
         default: {
            int ordinal = event.ordinal();
            ObjectRef ref = (ObjectRef) this.viewModel;
            switch (ordinal) {
               // Ordinals 2 and 3 are ON_RESUME and ON_PAUSE, so ref.element holds the function's
               // result only between a resume and the next pause.
               case 2:
                  ref.element = ((Function1) this.shareUrl).invoke(this.shareInfo);
                  break;
               case 3:
                  ref.element = null;
                  break;
               default:
                  break;
            }
            return;
         }
      }
   }
}
