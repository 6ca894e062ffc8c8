/*
 * Applies light or dark system bar styling to a MainActivity window as a coroutine block. j picks
 * a bar style from the dark flag and evaluates the style's detector lambda against the decor
 * view's resources, once for the status bar and once for the navigation bar. It then chooses an
 * implementation by SDK level, hands it the style, window and decor view, and calls a on the
 * window. f makes a copy bound to the given continuation through h and runs j on it at once.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import c.I_2;
import c.J_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.v_2;

import pm.zappy.list.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import J2.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class StatusBarStyleJob extends B2.j_2 implements I2.e {
    public final MainActivity activity;
    public final boolean dark;

    public StatusBarStyleJob(boolean z, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.dark = z;
        this.activity = mainActivity;
    }

    @Override // I2.e
    public final Object f(Object obj, Object obj2) {
        StatusBarStyleJob job = (StatusBarStyleJob) h((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.j(unit);
        return unit;
    }

    @Override // B2.j_2
    public final Continuation h(Object obj, Continuation continuation) {
        return new StatusBarStyleJob(this.dark, this.activity, continuation);
    }

    @Override // B2.j_2
    public final Object j(Object obj) {
        // A failed incoming result is rethrown here before any window is touched.
        ResultKt.throwOnFailure(obj);
        // Dark uses J_2 with 2 and I_2.f, light uses 1 and I_2.g; the same object is later passed
        // for both bars.
        J_2 barStyle = this.dark ? new J_2(2, I_2.f) : new J_2(1, I_2.g);
        int ignored = q_2.a;
        MainActivity activity = this.activity;
        Intrinsics.e(activity, "<this>");
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.d(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.d(resources, "view.resources");
        Lambda darkDetector = barStyle.b;
        boolean statusBarDark = ((Boolean) ((I2.c_2) darkDetector).g(resources)).booleanValue();
        Resources navigationResources = decorView.getResources();
        Intrinsics.d(navigationResources, "view.resources");
        boolean navigationBarDark = ((Boolean) ((I2.c_2) darkDetector).g(navigationResources)).booleanValue();
        // SDK 30 and up uses v_2, 29 uses u_2, 28 uses s_2, and anything older uses r_2.
        r_2 edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new v_2() : Build.VERSION.SDK_INT >= 29 ? new c.u_2() : Build.VERSION.SDK_INT >= 28 ? new s_2() : new r_2();
        Window window = activity.getWindow();
        Intrinsics.d(window, "window");
        edgeToEdge.b(barStyle, barStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = activity.getWindow();
        Intrinsics.d(window2, "window");
        edgeToEdge.a(window2);
        return Unit.INSTANCE;
    }
}
