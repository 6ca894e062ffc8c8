/*
 * File system that forwards each operation to a delegate and null-checks its path arguments.
 * Directory listings are copied into a new list, each element is checked for null, and the list is
 * passed to w2.q_2.P before it is returned. Metadata that carries a symlink target is rebuilt as a
 * new object. Before it forwards h, the class creates any missing parent directories, and any
 * failure is rethrown unchanged.
 */
package disk.lru;

import A3.B_2;
import A3.I_2;
import A3.K_2;
import A3.p_2;
import A3.q_2;
import A3.w_2;
import A3.x_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ForwardingFileSystem extends q_2 {

  public final x_2 delegate;

  public ForwardingFileSystem(x_2 delegate) {
    super();
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  @Override
  public void a(B_2 path) {
    Objects.requireNonNull(path, "path");
    delegate.a(path);
  }

  @Override
  public List d(B_2 dir) {
    Objects.requireNonNull(dir, "dir");

    List result = new ArrayList();

    // Each listed path is null-checked, so a null entry from the delegate fails here instead of
    // reaching callers.
    for (B_2 path : (Iterable<B_2>) delegate.d(dir)) {
      Objects.requireNonNull(path, "path");
      result.add(path);
    }

    w2.q_2.P(result);
    return result;
  }

  @Override
  public p_2 f(B_2 path) {
    Objects.requireNonNull(path, "path");
    p_2 metadata = delegate.f(path);
    if (metadata == null) {
      return null;
    }
    B_2 symlinkTarget = metadata.c;
    if (symlinkTarget == null) {
      return metadata;
    }

    // Metadata with a symlink target comes back as a copy.
    Map extras = metadata.h;
    Objects.requireNonNull(extras, "extras");
    return new p_2(metadata.a, metadata.b, symlinkTarget, metadata.d, metadata.e,
                            metadata.f, metadata.g, extras);
  }

  @Override
  public w_2 g(B_2 file) {
    return delegate.g(file);
  }

  @Override
  public I_2 h(B_2 file) {
    try {
      B_2 parent = file.b();
      if (parent != null) {
        w2.j_2 directoriesToCreate = new w2.j_2();

        // Compute the directories that need to be created.
        while (parent != null && !c(parent)) {
          directoriesToCreate.addFirst(parent);
          parent = parent.b();
        }
        for (B_2 dir : (Iterable<B_2>) directoriesToCreate) {
          Objects.requireNonNull(dir, "dir");
          // A directory that already exists counts as created.
          if (!dir.e().mkdir()) {
            // mkdir can return false when the directory appeared in the meantime, so the
            // delegate's metadata is checked before this counts as a failure.
            p_2 metadata = delegate.f(dir);
            if (metadata == null || !metadata.b) {
              throw new IOException("failed to create directory: " + dir);
            }
          }
        }
      }
      return delegate.h(file);
    } catch (Throwable thrown) {
      // Catches everything, including the IOException above and errors from the delegate, and
      // rethrows it unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public K_2 i(B_2 file) {
    Objects.requireNonNull(file, "file");
    return delegate.i(file);
  }

  public void j(B_2 source, B_2 target) {
    Objects.requireNonNull(source, "source");
    Objects.requireNonNull(target, "target");
    delegate.j(source, target);
  }

  public String toString() {
    return J2.w_2.a(ForwardingFileSystem.class).b() + "(" + delegate + ")";
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates with its own type; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
