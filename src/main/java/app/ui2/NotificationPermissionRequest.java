/*
 * Runs as a Kotlin coroutine body that requests the POST_NOTIFICATIONS permission through the
 * launcher given at construction, at most once while its stored flag stays set. The request goes
 * ahead only on API 33 or later, when the notifAsked flag in the "watch" preferences is unset and
 * v1.E_2.A returns nonzero. In that case the body sets the flag and launches through the registry
 * reached from the launcher. invoke builds a fresh instance with create and runs the body straight
 * through, since nothing in it suspends.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final d.i_2 launcher;

   public NotificationPermissionRequest(Context context, d.i_2 launcher, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NotificationPermissionRequest request = (NotificationPermissionRequest) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      request.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotificationPermissionRequest(this.context, this.launcher, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      v2.a_2.e(result);
      Context context = this.context;
      SharedPreferences preferences = context.getSharedPreferences("watch", 0);
      // Ask for the notification permission only once, on Android 13 and later
      if (Build.VERSION.SDK_INT >= 33 && !preferences.getBoolean("notifAsked", false)
            && v1.E_2.A(context, "android.permission.POST_NOTIFICATIONS") != 0) {
         // The flag is saved before the launch is attempted, so a launch that throws below still
         // prevents any later request.
         preferences.edit().putBoolean("notifAsked", true).apply();
         f.d_2 activeLauncher = this.launcher.a.a;
         Unit launched;
         if (activeLauncher != null) {
            c.m_2 registry = activeLauncher.a;
            LinkedHashMap keyToRequestCode = registry.b;
            String key = activeLauncher.b;
            // A key with no request code in registry.b is rejected with an IllegalStateException
            // before any state in the registry changes.
            Object requestCode = keyToRequestCode.get(key);
            A3.c_2 contract = activeLauncher.c;
            if (requestCode == null) {
               String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                     + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().";
               throw new IllegalStateException(message);
            }
            int code = ((Number) requestCode).intValue();
            ArrayList launchedKeys = registry.d;
            // The key is added to registry.d before registry.b(code, contract) and removed again
            // if that call throws. This keeps no key for a failed launch, and the exception is
            // rethrown to the caller.
            launchedKeys.add(key);
            try {
               registry.b(code, contract);
            } catch (Exception exception) {
               launchedKeys.remove(key);
               throw exception;
            }
            launched = Unit.INSTANCE;
         } else {
            launched = null;
         }
         // launched is null only when this.launcher.a.a was null. That case is reported as an
         // uninitialised launcher rather than silently skipped.
         if (launched == null) {
            throw new IllegalStateException("Launcher has not been initialized");
         }
      }
      return Unit.INSTANCE;
   }
}
