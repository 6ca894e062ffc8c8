package disk.lru;

import A3.B_2;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
  public final String key;

  public final long[] lengths;

  public final ArrayList cleanFiles;

  public final ArrayList dirtyFiles;

  public boolean readable;

  public boolean zombie;

  public DiskLruCache.Editor currentEditor;

  public int editCount;
  public final DiskLruCache cache;

  public Entry(DiskLruCache cache, String key) {
    this.cache = cache;
    this.key = key;
    // Each entry has two values; for key "abc" the clean files are abc.0 and abc.1, and the dirty
    // files are abc.0.tmp and abc.1.tmp.
    this.lengths = new long[2];
    this.cleanFiles =  new ArrayList(2);
    this.dirtyFiles =  new ArrayList(2);

    // The names are repetitive so re-use the same builder to avoid allocations.
    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < 2; i++) {
      fileBuilder.append(i);
      cleanFiles.add(cache.directory.d(fileBuilder.toString()));
      fileBuilder.append(".tmp");
      dirtyFiles.add(cache.directory.d(fileBuilder.toString()));
      fileBuilder.setLength(truncateTo);
    }
  }

  public Snapshot snapshot() {
    if (!readable) return null;
    // No snapshot is given while an edit is in progress or the entry is a zombie.
    if (currentEditor != null || zombie) {
      return null;
    }

    // Every clean file must exist; otherwise the entry is removed.
    int length = cleanFiles.size();
    for (int i = 0; i < length; i++) {
      B_2 file = (B_2) cleanFiles.get(i);
      if (!cache.fileSystem.c(file)) {
        try {
          cache.removeEntry(this);
        } catch (IOException ignored) {

        }
        return null; // Reader failed to open a file.
      }
    }

    // Counts open snapshots; Snapshot.close decrements it.
    editCount++;
    return new Snapshot(cache, this);
  }
}
