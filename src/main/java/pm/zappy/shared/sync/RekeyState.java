/*
 * Holds an immutable snapshot of a phase string, a KeyRecord, two ints (done and total) and a long
 * (startedAt), with value equality, a copy helper and a kotlinx.serialization serializer. phase
 * and record are required. done, total and startedAt default to 0, are omitted when zero unless
 * the format encodes defaults, and read back as 0 when absent. deserialize builds a seen mask
 * (phase 1, record 2, done 4, total 8, startedAt 16), and the mask-taking constructor fills in
 * defaults from it. copy makes a new state from an old one and always keeps record and startedAt.
 */
package pm.zappy.shared.sync;

import i3.M_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import pm.zappy.shared.core.KeyRecord;

import v2.c_2;

public final class RekeyState {
   public static final Companion Companion = new Companion();
   public final String phase;
   public final KeyRecord record;
   public final int done;
   public final int total;
   public final long startedAt;

   public RekeyState(String phase, KeyRecord record, int done, int total, long startedAt) {
      Intrinsics.checkNotNullParameter(record, "record");
      this.phase = phase;
      this.record = record;
      this.done = done;
      this.total = total;
      this.startedAt = startedAt;
   }

   public RekeyState(int seen0, String phase, KeyRecord record, int done, int total, long startedAt) {
      // Mask 3 covers only phase and record. For example, seen0 = 2 (no phase) fails, while seen0
      // = 3 passes with done, total and startedAt all set to 0.
      if ((seen0 & 3) != 3) {
         // Reports the missing required fields; never returns normally.
         M_2.e(seen0, 3, RekeyState.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.phase = phase;
      this.record = record;
      // A clear bit means the element was absent, so the default 0 is stored instead of the passed
      // value; an explicit 0 and a missing element give the same state.
      if ((seen0 & 4) == 0) {
         this.done = 0;
      } else {
         this.done = done;
      }

      if ((seen0 & 8) == 0) {
         this.total = 0;
      } else {
         this.total = total;
      }

      if ((seen0 & 16) == 0) {
         this.startedAt = 0L;
      } else {
         this.startedAt = startedAt;
      }
   }

   // Copies the state; bits 1, 4 and 8 of the mask keep the current phase, done and total.
   public static RekeyState copy(RekeyState state, String phase, int done, int total, int mask) {
      // Example: copy(s, null, 5, 0, 9) has mask 9 = 1 + 8, so phase and total come from s and
      // done becomes 5. Other bits, such as 2, have no effect, since record and startedAt are
      // always copied.
      String newPhase = (mask & 1) != 0 ? state.phase : phase;
      KeyRecord record = state.record;
      int newDone = (mask & 4) != 0 ? state.done : done;
      int newTotal = (mask & 8) != 0 ? state.total : total;
      long startedAt = state.startedAt;
      // The check runs after the choice, so the phase argument may be null whenever bit 1 is set,
      // because it is then ignored.
      Intrinsics.checkNotNullParameter(newPhase, "phase");
      Intrinsics.checkNotNullParameter(record, "record");
      return new RekeyState(newPhase, record, newDone, newTotal, startedAt);
   }

   public String toString() {
      return "RekeyState(phase=" + this.phase + ", record=" + this.record + ", done=" + this.done + ", total=" + this.total + ", startedAt=" + this.startedAt + ")";
   }

   public int hashCode() {
      // Folds the five field hashes with the multiplier 31, in the order equals compares them.
      return (((this.phase.hashCode() * 31 + this.record.hashCode()) * 31 + Integer.hashCode(this.done)) * 31 + Integer.hashCode(this.total)) * 31 + Long.hashCode(this.startedAt);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RekeyState)) {
         return false;
      } else {
         RekeyState that = (RekeyState) other;
         if (!Intrinsics.areEqual(this.phase, that.phase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.record, that.record)) {
            return false;
         } else if (this.done != that.done) {
            return false;
         } else if (this.total != that.total) {
            return false;
         } else {
            return this.startedAt == that.startedAt;
         }
      }
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer<RekeyState> {
      public static final int $stable;
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.sync.RekeyState", instance, 5);
         serialDescriptor.addElement("phase", false);
         serialDescriptor.addElement("record", false);
         // The true flag on done, total and startedAt marks them optional, matching the zero
         // defaults the mask constructor applies.
         serialDescriptor.addElement("done", true);
         serialDescriptor.addElement("total", true);
         serialDescriptor.addElement("startedAt", true);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      public final RekeyState deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean decoding = true;
         int seen = 0;
         String phase = null;
         KeyRecord record = null;
         int done = 0;
         int total = 0;
         long startedAt = 0L;

         while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  phase = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // Decoded with KeyRecord's own serializer; the previous record, which is null
                  // the first time, is passed as the old value.
                  record = (KeyRecord) input.decodeSerializableElement(desc, 1, KeyRecord.$serializer.INSTANCE, record);
                  seen |= 2;
                  break;
               case 2:
                  done = input.decodeIntElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  total = input.decodeIntElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  startedAt = input.decodeLongElement(desc, 4);
                  seen |= 16;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         return new RekeyState(seen, phase, record, done, total, startedAt);
      }

      public final void serialize(Encoder encoder, RekeyState value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.phase);
         output.encodeSerializableElement(desc, 1, KeyRecord.$serializer.INSTANCE, value.record);
         // Each optional field is written only if the format asks for defaults or the value is
         // non-zero. By default, then, an all-zero state writes just phase and record.
         if (output.shouldEncodeElementDefault(desc, 2) || value.done != 0) {
            output.encodeIntElement(desc, 2, value.done);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || value.total != 0) {
            output.encodeIntElement(desc, 3, value.total);
         }

         if (output.shouldEncodeElementDefault(desc, 4) || value.startedAt != 0L) {
            output.encodeLongElement(desc, 4, value.startedAt);
         }

         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // The order must follow the element indices 0 to 4, and the record entry must match the
         // serializer used in serialize and deserialize.
         return (new KSerializer[]{StringSerializer.INSTANCE, KeyRecord.$serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE});
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return M_2.b;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<RekeyState> serializer() {
         return RekeyState.$serializer.INSTANCE;
      }
   }
}
