/*
 * Holds three strings, epk, iv and ct, as an immutable value with equality over all three, plus a
 * kotlinx.serialization serializer for it. serialize writes the fields as elements 0, 1 and 2 in
 * that order. deserialize accepts them in any order, sets one bit per field in a seen mask and
 * hands the mask to the mask-taking constructor, which rejects the input unless all three bits are
 * set. The static serializer(), Companion.serializer() and $serializer.INSTANCE all return the one
 * serializer object, which the static initializer creates together with its descriptor.
 */
package pm.zappy.shared.share;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

public final class SealedTo {
   public static final Companion Companion = new Companion();
   // Kotlin callers reach the companion's serializer() as SealedTo.serializer().
   public static KSerializer<SealedTo> serializer() {
       return $serializer.INSTANCE;
   }
   public final String epk;
   public final String iv;
   public final String ct;

   public SealedTo(String epk, String iv, String ct) {
      Intrinsics.checkNotNullParameter(epk, "epk");
      this.epk = epk;
      this.iv = iv;
      this.ct = ct;
   }

   /**
    * Used by the deserializer: bit 1 marks epk, bit 2 iv and bit 4 ct, so 7 means all three are
    * present. For example, seen0 = 5 (epk and ct but no iv) gives 5 & 7 = 5, and the check fails.
    */
   public SealedTo(int seen0, String epk, String iv, String ct) {
      if ((seen0 & 7) != 7) {
         // Reports the missing required fields; never returns normally.
         M_2.e(seen0, 7, SealedTo.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.epk = epk;
      this.iv = iv;
      this.ct = ct;
   }

   public String toString() {
      return "SealedTo(epk=" + this.epk + ", iv=" + this.iv + ", ct=" + this.ct + ")";
   }

   public int hashCode() {
      // Combines the three field hashes with the multiplier 31, in the order equals compares them,
      // so equal values hash equally.
      return (this.epk.hashCode() * 31 + this.iv.hashCode()) * 31 + this.ct.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SealedTo)) {
         return false;
      } else {
         SealedTo that = (SealedTo) other;
         if (!Intrinsics.areEqual(this.epk, that.epk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iv, that.iv)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ct, that.ct);
         }
      }
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer<SealedTo> {
      public static final int $stable;
      public static final $serializer INSTANCE;
      /**
       * Built once in the static initializer; every serialize and deserialize call uses it for
       * element names and indices.
       */
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The serial name is this literal string rather than being read from the class, and the
         // element count 3 must match the addElement calls below.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.share.SealedTo", instance, 3);
         // The false flag marks each element as required, which matches the mask 7 that the
         // constructor checks.
         serialDescriptor.addElement("epk", false);
         serialDescriptor.addElement("iv", false);
         serialDescriptor.addElement("ct", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      private $serializer() {
      }

      public final SealedTo deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean decoding = true;
         int seen = 0;
         String epk = null;
         String iv = null;
         String ct = null;

         while (decoding) {
            // The decoder reports each element's index as it meets it, so fields may arrive in any
            // order. -1 means the structure has ended, and the default branch rejects any index
            // outside 0 to 2.
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  epk = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  iv = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  ct = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before the fields are checked, so the constructor reports a
         // missing field only after the input has been fully read.
         input.endStructure(desc);
         return new SealedTo(seen, epk, iv, ct);
      }

      public final void serialize(Encoder encoder, SealedTo value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         // All three elements are written every time, since none is optional.
         output.encodeStringElement(desc, 0, value.epk);
         output.encodeStringElement(desc, 1, value.iv);
         output.encodeStringElement(desc, 2, value.ct);
         output.endStructure(desc);
      }

      public KSerializer<?>[] childSerializers() {
         // One serializer per element, in index order 0 to 2.
         return (new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE});
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return M_2.b;
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<SealedTo> serializer() {
         return SealedTo.$serializer.INSTANCE;
      }
   }
}
