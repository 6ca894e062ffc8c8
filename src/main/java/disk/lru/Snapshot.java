package disk.lru;

import java.io.Closeable;

public final class Snapshot implements Closeable {
  public final Entry entry;

  public final DiskLruCache cache;

  public boolean closed;

  public Snapshot(DiskLruCache cache, Entry entry) {
    this.cache = cache;
    this.entry = entry;
  }

  @Override public void close() throws java.io.IOException {
    // Repeated closes return early, so editCount drops only once per snapshot.
    if (closed) return;
    closed = true;
    synchronized (cache) {
      // A zombie entry is removed only when its last snapshot closes.
      if (--entry.editCount == 0 && entry.zombie) {
        DiskLruCache cache = this.cache;
        R2.m_2 logger = DiskLruCache.LEGAL_KEY_PATTERN;
        cache.removeEntry(entry);
      }
    }
  }
}
