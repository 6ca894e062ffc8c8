/*
 * Exposes a shared ENCODER taken from LazyHolder and an ID generator. The generator draws bytes
 * from a new SecureRandom on each call and maps them to lowercase letters and the digits 2 to 7.
 */
package app.packing;

import app.core.LazyHolder;

import java.security.SecureRandom;

/**
 * Random ID generation utilities.
 */
public abstract class RandomIds {
   public static final j3.s_2 ENCODER = LazyHolder.lazyValue;

   // Base32-encodes 10 random bytes into 16 characters.
   public static final String generateRandomId() {
      byte[] bytes = new byte[10];
      (new SecureRandom()).nextBytes(bytes);
      StringBuilder builder = new StringBuilder();
      int buffer = 0;
      int bitsLeft = 0;
      int i = 0;
      int byteCount = 10;

      while (i < byteCount) {
         // Keeping 16 bits is enough: at most 4 unread bits remain before a byte is added, so no
         // more than 12 are ever live. The 80 input bits split into exactly 16 five-bit groups,
         // with none left over.
         buffer = (buffer << 8 | bytes[i] & 255) & 65535;
         bitsLeft += 8;

         while (bitsLeft >= 5) {
            // Picks the top five unread bits: with 8 unread it shifts right by 3 and masks with
            // 31.
            builder.append("abcdefghijklmnopqrstuvwxyz234567".charAt(buffer >>> bitsLeft - 5 & 31));
            bitsLeft -= 5;
         }

         ++i;
      }

      return builder.toString();
   }
}
