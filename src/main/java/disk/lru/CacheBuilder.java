/*
 * Collects settings for a disk cache and builds a DiskCacheImpl from them. The size is
 * explicitSize unless cacheRatio is positive, in which case it is derived from the volume holding
 * the directory, with minSize as the fallback. A directory must be set before build is called.
 */
package disk.lru;

import A3.B_2;
import A3.q_2;
import A3.x_2;

import U2.F_2;

import android.os.StatFs;

import java.io.File;

import u3.l_2;

public final class CacheBuilder {

  /**
   * 10 MiB (10,485,760 bytes) here and 250 MiB (262,144,000 bytes) for maxSize; both go to l_2.r
   * with the computed byte count.
   */
  public final long minSize     = 1024 * 1024 * 10;
  public final long maxSize     = 1024 * 1024 * 250;
  public final x_2  fileSystem  = q_2.a;
  public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

  /**
   * A ratio of zero or less makes build use explicitSize instead of the volume size.
   */
  public double              cacheRatio      = 0.02;
  public long                explicitSize    = 0;
  public B_2                 directory;

  public CacheBuilder() {
    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = F_2.a;
    dispatcher = kotlinx.coroutines.Dispatchers.getIO();
  }

  public DiskCacheImpl build() {
    if (directory == null) {
      throw new IllegalStateException("directory == null");
    }

    long size = this.explicitSize;

    // A positive ratio sizes the cache from the free space of the directory's volume.
    if (this.cacheRatio > 0) {
      long total = minSize;
      try {
        File directoryFile = directory.e();
        // Creates the directory so StatFs gets an existing path; the result is ignored because an
        // existing directory is fine.
        directoryFile.mkdir();
        String statsPath = directoryFile.getAbsolutePath();
        StatFs statFs = new StatFs(statsPath);
        // getBlockCountLong counts every block on the volume; for example 1,000,000 blocks of 4096
        // bytes at ratio 0.02 give 81,920,000 bytes.
        long totalBytes = (long) (cacheRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
        total = l_2.r(totalBytes, minSize, maxSize);
      }
      catch (Exception e) {
        // Any failure, such as StatFs rejecting the path, falls back to the 10 MiB minimum.
        total = minSize;
      }
      size = total;
    }

    return new DiskCacheImpl(size, fileSystem, directory, dispatcher);
  }
}
