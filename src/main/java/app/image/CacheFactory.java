/*
 * Supplies the caches an image loader needs, chosen by kind. Kind 0 builds a new memory cache from
 * the builder's context on each call. Any other kind returns one disk cache shared by the whole
 * process, created on first use, under a lock, in the app cache directory.
 */
package app.image;

import paths.PathFactory;
import paths.PathNames;

import app.task.Supplier;

import disk.lru.CacheBuilder;
import disk.lru.DiskCache;

import files.FilePaths;

import imaging.Bitmaps;
import imaging.SingletonDiskCache;

import memory.MemoryCacheBuilder;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class CacheFactory implements Supplier {

    public final int kind;

    public final ImageLoaderBuilder builder;

    public CacheFactory(ImageLoaderBuilder imageLoaderBuilder, int kind) {
        this.kind = kind;
        this.builder = imageLoaderBuilder;
    }

    @Override
    public final Object get() {
        DiskCache diskCache;
        // Only 0 is tested, so every other value takes the disk-cache branch, including the 1 that
        // ImageLoaderBuilder passes.
        switch (this.kind) {
            case 0:
                return new MemoryCacheBuilder(this.builder.context).build();
            default:
                ImageLoaderBuilder imageLoaderBuilder = this.builder;
                SingletonDiskCache lock = SingletonDiskCache.INSTANCE;
                Context context = imageLoaderBuilder.context;
                // The check and the store of cache both happen under the SingletonDiskCache lock,
                // so concurrent first calls create a single DiskCache and later calls return the
                // stored one.
                synchronized (lock) {
                    diskCache = SingletonDiskCache.cache;
                    if (diskCache == null) {
                        CacheBuilder cacheBuilder = new CacheBuilder();
                        Bitmap.Config config = Bitmaps.DEFAULT_CONFIG;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // mkdirs makes sure the cache directory exists before the image_cache path
                        // under it is handed to the cache builder.
                        cacheDir.mkdirs();
                        File file = FilePaths.resolve(cacheDir, "image_cache");
                        String separator = PathNames.separator;
                        cacheBuilder.directory = PathFactory.of(file);
                        diskCache = cacheBuilder.build();
                        SingletonDiskCache.cache = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
