/*
 * One function object whose behavior is chosen by kind at construction, with target as the
 * captured object; g applies that behavior to a single argument. The cases set a journal-error
 * flag, build an offset value, substitute a match from a map, turn byte groups into numbers, join
 * indexed array entries with ": ", pass the argument on to another object, and render collection
 * elements or map entries with self-references shown as placeholders.
 */
package disk.lru;

import J2.v_2;

import O3.h1_2;

import R2.p_2;

import i3.O_2;

import j3.m_2;

import k3.r_2;

import u3.l_2;

import v2.y_2;

import java.util.Map;

public final class DispatchFunction implements I2.c_2 {
  public final int kind;
  public final Object target;

  public DispatchFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object g(Object arg0) {
    switch (kind) {
      case 0: {
        ((DiskLruCache) target).hasJournalErrors = true;
        return y_2.a;
      }
      case 1: {
        long offset = l_2.c(0, L2.a_2.K(((h1_2) target).d.g()));
        return new K0.h_2(offset);
      }
      case 2: {
        // Replaces a match by the mapped value of its first group, or keeps the match.
        R2.j_2 match = (R2.j_2) arg0;
        Object name = ((R2.i_2) match.a()).get(1);
        Map values = (Map) target;
        String replacement;
        // For example, with target {id=42} and a match whose first group is "id", the result is
        // "42"; a group missing from the map leaves the whole matched text unchanged.
        if (values.containsKey(name)) {
          replacement = String.valueOf(values.get(((R2.i_2) match.a()).get(1)));
        } else {
          replacement = match.a_3.group();
        }
        return replacement;
      }
      case 3: {
        // Reads five bytes at the index as a big-endian number and keeps its last five digits.
        int index = (Integer) arg0;
        long value = 0L;
        for (int i = 0; i < 5; i++) {
          // Masking with 0xff turns each signed byte into 0..255 before it is shifted in; index 2
          // reads bytes 10 to 14, and five bytes top out at 2^40-1, which fits in a long.
          value = value * 256 + (((byte[]) target)[5 * index + i] & 0xff);
        }
        // The modulo keeps the low decimal digits, so 1099511627775 becomes "27775" before it goes
        // to p_2.O0.
        return p_2.O0(String.valueOf(value % 100000), 5);
      }
      case 4: {
        int index = (Integer) arg0;
        g3.e descriptor = (g3.e) target;
        return descriptor.e[index] + ": " + descriptor.f[index].d();
      }
      case 5:
        return y_2.a;
      case 6: {
        int index = (Integer) arg0;
        O_2 descriptor = (O_2) target;
        return descriptor.e[index] + ": " + descriptor.h(index).d();
      }
      case 7: {
        r_2 encoder = (r_2) target;
        encoder.J((m_2) arg0, (String) w2.l_2.e0(encoder.a));
        return y_2.a;
      }
      case 8: {
        ((v_2) target).d = (m_2) arg0;
        return y_2.a;
      }
      case 9:
        // The identity check makes only the collection itself print as a placeholder, which stops
        // endless recursion when a collection contains itself.
        return arg0 == (w2.a_2) target ? "(this Collection)" : String.valueOf(arg0);
      default: {
        Map.Entry entry = (Map.Entry) arg0;
        w2.e map = (w2.e) target;
        StringBuilder builder = new StringBuilder();
        Object key = entry.getKey();
        // Key and value are each checked by identity against the map, so an entry k mapped to the
        // map itself renders as "k=(this Map)".
        builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
        Object value = entry.getValue();
        return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
      }
    }
  }
}
