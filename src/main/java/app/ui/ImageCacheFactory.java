/*
 * Builds one of two image cache objects on demand from the app context, with mode choosing which.
 */
package app.ui;

import A3.B_2;

import J2.Intrinsics;

import java.io.File;

import pm.zappy.list.ListeApp;

public final class ImageCacheFactory implements I2.a_2 {
    public final int mode;
    public final ListeApp app;

    public ImageCacheFactory(ListeApp listeApp, int i2) {
        this.mode = i2;
        this.app = listeApp;
    }

    @Override // I2.a_2
    public final Object a() {
        ListeApp li = this.app;
        switch (this.mode) {
            case 0:
                int memoryFlag = ListeApp.DEFAULT;
                // Mode 0 builds Q1.a_2 from the app with b set to 0.2.
                Q1.a_2 memoryBuilder = new Q1.a_2(li);
                memoryBuilder.b = 0.2d;
                return memoryBuilder.a();
            default:
                int diskFlag = ListeApp.DEFAULT;
                L1.a_2 diskBuilder = new L1.a_2();
                File cacheDir = li.getCacheDir();
                Intrinsics.d(cacheDir, "getCacheDir(...)");
                // Any other mode roots L1.a_2 in an images subdirectory of the app cache
                // directory, with c at 0.0 and f at 157286400, which is 150 × 1024 × 1024 bytes.
                File imagesDir = G2.a_2.m0(cacheDir, "images");
                String ignored = B_2.e;
                diskBuilder.a = A3.c_2.s(imagesDir);
                diskBuilder.c = 0.0d;
                diskBuilder.f = 157286400L;
                return diskBuilder.a();
        }
    }
}
