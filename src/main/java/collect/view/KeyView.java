/*
 * Read-only key view over a held map: size comes from the map's e field, membership is answered by
 * the map's containsKey, and iteration hands the from bound and the map to a KeyViewIterator.
 */
package collect.view;

import I.e;

import java.util.Iterator;

import w2.h_2;

public final class KeyView extends h_2 implements e {

  public static final KeyView EMPTY = new KeyView(M.b_2.a, M.b_2.a, K.c_2.f);

  public final Object           from;
  public final Object           to;
  public final K.c_2            map;

  public KeyView(Object from, Object to, K.c_2 map) {
    this.from = from;
    this.to   = to;
    this.map  = map;
  }

  @Override public int b() {
    return map.e;
  }

  @Override public boolean contains(final Object element) {
    return map.containsKey(element);
  }

  @Override public Iterator iterator() {
    return new KeyViewIterator(from, map);
  }
}
