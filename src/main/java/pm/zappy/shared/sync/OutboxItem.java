/*
 * Holds one immutable record of four strings, an optional JSON payload and a long, with value
 * equality and a kotlinx.serialization serializer. The serializer writes elements 0 to 5 in a
 * fixed order and skips data when it is null, unless the format asks for defaults. deserialize
 * reads elements in any order, sets bit 1, 2, 4, 8, 16 or 32 for each one it sees, and passes that
 * mask to the mask-taking constructor. That constructor requires every bit except 16, so data is
 * the only element that may be absent, and it then becomes null.
 */
package pm.zappy.shared.sync;

import i3.M_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

public final class OutboxItem {
   public static final Companion Companion = new Companion();
   public final String key;
   public final String kind;
   public final String id;
   public final String op;
   public final JsonElement data;
   public final long at;

   public OutboxItem(String key, String kind, String id, String op, JsonElement data, long at) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(op, "op");
      this.key = key;
      this.kind = kind;
      this.id = id;
      this.op = op;
      this.data = data;
      this.at = at;
   }

   /**
    * The required mask 47 is 1+2+4+8+32, which covers every field but data. For example, seen0 =
    * 31 (no at) gives 31 & 47 = 15 and fails, while seen0 = 47 passes with data set to null.
    */
   public OutboxItem(int seen0, String key, String kind, String id, String op, JsonElement data, long at) {
      if ((seen0 & 47) != 47) {
         // Reports the missing required fields; never returns normally.
         M_2.e(seen0, 47, OutboxItem.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.key = key;
      this.kind = kind;
      this.id = id;
      this.op = op;
      // Bit 16 is clear when the input had no data element, so the field takes its default of null
      // rather than whatever value was passed in.
      if ((seen0 & 16) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

      this.at = at;
   }

   public String toString() {
      return "OutboxItem(key=" + this.key + ", kind=" + this.kind + ", id=" + this.id + ", op=" + this.op + ", data=" + this.data + ", at=" + this.at + ")";
   }

   public int hashCode() {
      int result = this.key.hashCode();
      result = result * 31 + this.kind.hashCode();
      result = result * 31 + this.id.hashCode();
      result = result * 31 + this.op.hashCode();
      // A null payload contributes 0 to the hash.
      int dataHash = this.data == null ? 0 : this.data.hashCode();
      // The extra multiply by 31 makes room for the hash of at, which is added last; Long.hashCode
      // folds its upper and lower 32 bits together.
      result = (result * 31 + dataHash) * 31;
      return result + Long.hashCode(this.at);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutboxItem)) {
         return false;
      } else {
         OutboxItem that = (OutboxItem) other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.op, that.op)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            // at is a primitive long, so it is compared with == rather than with areEqual.
            return this.at == that.at;
         }
      }
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer<OutboxItem> {
      public static final int $stable;
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.sync.OutboxItem", instance, 6);
         serialDescriptor.addElement("key", false);
         serialDescriptor.addElement("kind", false);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("op", false);
         // Only data is flagged optional (true); the other five elements must appear in the input.
         serialDescriptor.addElement("data", true);
         serialDescriptor.addElement("at", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      public final OutboxItem deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean decoding = true;
         int seen = 0;
         String key = null;
         String kind = null;
         String id = null;
         String op = null;
         JsonElement data = null;
         // Starts at 0, but the constructor rejects any input whose mask lacks bit 32, so this
         // placeholder never reaches a built item.
         long at = 0L;

         while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  key = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  kind = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  id = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  op = input.decodeStringElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  // Decodes a JSON value or a JSON null. The current data value is passed as the
                  // previous one, and it is still null unless the element appears a second time.
                  data = (JsonElement) input.decodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, data);
                  seen |= 16;
                  break;
               case 5:
                  at = input.decodeLongElement(desc, 5);
                  seen |= 32;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         return new OutboxItem(seen, key, kind, id, op, data, at);
      }

      public final void serialize(Encoder encoder, OutboxItem value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         output.encodeStringElement(desc, 0, value.key);
         output.encodeStringElement(desc, 1, value.kind);
         output.encodeStringElement(desc, 2, value.id);
         output.encodeStringElement(desc, 3, value.op);
         // shouldEncodeElementDefault reports whether the format wants default-valued elements
         // written. If it does not, a null payload is left out entirely and decodes back to null
         // through the bit 16 default.
         boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 4);
         JsonElement data = value.data;
         if (encodeDefaults || data != null) {
            output.encodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, data);
         }

         // at has no default, so it is always written.
         output.encodeLongElement(desc, 5, value.at);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         KSerializer nullableData = L2.a_2.w(JsonElementSerializer.INSTANCE);
         // The order must follow the element indices: four strings, the payload at index 4, then
         // the long.
         return (new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableData, LongSerializer.INSTANCE});
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return M_2.b;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<OutboxItem> serializer() {
         return OutboxItem.$serializer.INSTANCE;
      }
   }
}
