/*
 * Collects settings for an image loader and turns them into a Kdf, filling any setting left null
 * with a default. The defaults are memory and disk caches made lazily by CacheFactory, an
 * OkHttpClient made lazily by ProviderFactory kind 0, and empty component lists. The second
 * constructor stores work-scheduling objects in the same Object-typed fields instead. build casts
 * the fields back to image types, so it expects them to hold those types.
 */
package app.image;

import app.packs.Processor;
import app.packs.TaskExecutor;

import app.imagecodec.DecodePolicy;

import app.text.KeyMaterial;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import base.Clock;
import base.Lazies;
import base.LazyValue;

import checks.Intrinsics;

import collections.Empty;

import imaging.DefaultRequests;
import imaging.ImageOptions;

import request.RequestDefaults;

import scheduling.Scheduler;

import work.Tracker;
import work.WorkConfig;

public final class ImageLoaderBuilder {

    public final Context context;

    public Object defaults;

    public Object memoryCache;

    public Object diskCache;

    public Object callFactory;

    public Object components;

    public Object options;

    public ImageLoaderBuilder(Context context) {
        // Keeping the application context rather than the caller's context avoids holding on to a
        // shorter-lived component such as an Activity.
        this.context = context.getApplicationContext();
        this.defaults = DefaultRequests.DEFAULT;
        this.memoryCache = null;
        this.diskCache = null;
        this.callFactory = null;
        this.components = null;
        this.options = new ImageOptions(true, true, true, 4, DecodePolicy.RESPECT_PERFORMANCE);
    }

    public final Kdf build() {
        RequestDefaults requestDefaults = (RequestDefaults) this.defaults;
        Clock memoryCacheLazy = (Clock) this.memoryCache;
        if (memoryCacheLazy == null) {
            // Lazies.of defers creating the cache until the loader first asks for it; the factory
            // is given this builder so it reads the context only at that point.
            memoryCacheLazy = Lazies.of(new CacheFactory(this, 0));
        }
        Clock diskCacheLazy = (Clock) this.diskCache;
        if (diskCacheLazy == null) {
            diskCacheLazy = Lazies.of(new CacheFactory(this, 1));
        }
        LazyValue callFactoryLazy = (LazyValue) this.callFactory;
        if (callFactoryLazy == null) {
            callFactoryLazy = Lazies.of(new ProviderFactory(0));
        }
        Components componentSet = (Components) this.components;
        if (componentSet == null) {
            Empty empty = Empty.INSTANCE;
            // The same Empty instance fills all five component lists when no components were set.
            componentSet = new Components(empty, empty, empty, empty, empty);
        }
        ImageOptions imageOptions = (ImageOptions) this.options;
        return new Kdf(this.context, requestDefaults, memoryCacheLazy, diskCacheLazy, callFactoryLazy, componentSet, imageOptions);
    }

    public ImageLoaderBuilder(Context context, WorkConfig workConfig, TaskExecutor taskExecutor, Scheduler scheduler, WorkDatabase workDatabase, Processor processor, ArrayList arrayList) {
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(taskExecutor, "workTaskExecutor");
        Intrinsics.checkParameterNotNull(workDatabase, "workDatabase");
        this.defaults = workConfig;
        this.memoryCache = taskExecutor;
        this.diskCache = scheduler;
        this.callFactory = workDatabase;
        this.components = processor;
        this.options = arrayList;
        // The application context is checked non-null before it is stored, just as the incoming
        // context was checked on entry.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionNotNull(applicationContext, "context.applicationContext");
        this.context = applicationContext;
        new Tracker();
    }
}
