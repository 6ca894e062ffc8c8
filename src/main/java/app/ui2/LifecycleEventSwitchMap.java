/*
 * Builds, once when the class loads, an array indexed by Lifecycle.Event ordinal. ON_START maps to
 * 1, ON_STOP to 2 and every other event to 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup used by switches over lifecycle events.
public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] ordinals = new int[Lifecycle.Event.values().length];

      // Each lookup is guarded on its own, so a missing enum constant leaves its slot at 0 rather
      // than failing class initialization.
      try {
         ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
   }
}
