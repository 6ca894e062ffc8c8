/*
 * Handles a tap on a list item as a no-argument Kotlin function. A checkable item flips
 * checkedState and passes a new ItemWorker, built from the view model and the item, to
 * ListContentKt.launch. Any other item copies its text into textState and sets visibleState to
 * true.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.sync.AccountSession;
import pm.zappy.list.core.Item;
import v2.Unit;

public final class ItemClickAction implements Function0 {
   public final boolean checkable;
   public final Item item;
   public final F.c0_2 checkedState;
   public final AccountSession viewModel;
   public final F.c0_2 textState;
   public final F.c0_2 visibleState;

   public ItemClickAction(boolean checkable, Item item, F.c0_2 checkedState, AccountSession viewModel, F.c0_2 textState, F.c0_2 visibleState) {
      this.checkable = checkable;
      this.item = item;
      this.checkedState = checkedState;
      this.viewModel = viewModel;
      this.textState = textState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      Item item = this.item;
      if (this.checkable) {
         // The new value is the negation of item.checked on the captured item, not of
         // checkedState's current value.
         this.checkedState.setValue(!item.checked);
         ListContentKt.launch(new ItemWorker(this.viewModel, item, null, 1));
      } else {
         this.textState.setValue(item.text);
         this.visibleState.setValue(Boolean.TRUE);
      }
      return Unit.INSTANCE;
   }
}
