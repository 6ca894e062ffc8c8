/*
 * Static helpers for shared data. deriveKeys turns an EpochKey's base64 key into two derived keys
 * held in a KeyMaterial, and fingerprint condenses a KeyMaterial into a short base32 tag.
 * formatRef and inviteLink build text references, and latestPerDid reduces a list of stored
 * versions to one winner per id. The helpers share no mutable state; zeroSalt and the two regexes
 * are fixed constants.
 */
package pm.zappy.shared.share;

import app.core.KeyMaterial;
import app.core.Vault;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import pm.zappy.list.core.StoredVersion;

import records.AtprotoRecord;

public final class ShareHelpers {
   public static final ShareHelpers INSTANCE = new ShareHelpers();
   /**
    * Used as the salt for both derivations in deriveKeys, so the two derived keys differ only by
    * their info label.
    */
   public static final byte[] zeroSalt = new byte[32];
   /**
    * Matches "did:", a lowercase method name, a colon, then one or more letters, digits or the
    * characters . _ : % -.
    */
   public static final Regex didPattern = new Regex("^did:[a-z]+:[A-Za-z0-9._:%-]+$");
   /**
    * Matches 1 to 64 letters, digits or the characters _ ~ : - and nothing else.
    */
   public static final Regex idPattern = new Regex("^[A-Za-z0-9_~:-]{1,64}$");

   public static KeyMaterial deriveKeys(EpochKey k) {
      Intrinsics.checkNotNullParameter(k, "k");
      byte[] keyBytes = Vault.base64Decode(k.key);
      String encInfo = "liste/share/aes-gcm";
      String macInfo = "liste/share/hmac";
      byte[] salt = zeroSalt;
      byte[] info = encInfo.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(info, "getBytes(...)");
      // The key from the encryption label becomes the first KeyMaterial argument; the key from the
      // MAC label below becomes the second.
      byte[] encKey = Vault.expandKey(keyBytes, salt, info);
      info = macInfo.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(info, "getBytes(...)");
      return new KeyMaterial(encKey, Vault.expandKey(keyBytes, salt, info));
   }

   public static String formatRef(int version, String thing, String did) {
      Intrinsics.checkNotNullParameter(thing, "thing");
      Intrinsics.checkNotNullParameter(did, "did");
      // version is the first parameter but comes last in the text; for example, formatRef(3,
      // "list", "did:plc:ab") gives "list#did:plc:ab@3".
      return thing + "#" + did + "@" + version;
   }

   public static String inviteLink(InviteRef ref) {
      Intrinsics.checkNotNullParameter(ref, "ref");
      // trimEnd drops any trailing slash from the base, so joining it with "/join#" never doubles
      // the slash. The fragment is the host, a dot, then the rkey.
      return StringsKt.trimEnd("https://share.example", '/') + "/join#" + ref.host + "." + ref.rkey;
   }

   public static String fingerprint(KeyMaterial keys) {
      try {
         byte[] tagBytes = "tag".getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(tagBytes, "getBytes(...)");
         Mac mac = Mac.getInstance("HmacSHA256");
         mac.init(new SecretKeySpec(keys.hash, "HmacSHA256"));
         byte[] digest = mac.doFinal(tagBytes);
         Intrinsics.checkNotNullExpressionValue(digest, "run(...)");
         // Only the first 5 digest bytes (40 bits) are kept. Standard base32 turns 40 bits into
         // exactly eight characters, and take(8) caps the result at eight either way.
         byte[] head = ArraysKt.copyOfRange(digest, 0, 5);
         return StringsKt.take(Vault.base32Encode(head), 8);
      } catch (Throwable thrown) {
         // Checked exceptions from Mac.getInstance, init or doFinal reach the caller unchanged
         // instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static LinkedHashMap latestPerDid(ArrayList versions) {
      LinkedHashMap<String, AtprotoRecord> latest = new LinkedHashMap<>();

      // Every element is cast to StoredVersion, so any other record type raises
      // ClassCastException. Entries are keyed by id, and a later put for an existing id keeps that
      // id's first-seen position in the LinkedHashMap.
      for (AtprotoRecord entry : (ArrayList<AtprotoRecord>) versions) {
         StoredVersion candidate = (StoredVersion) entry;
         AtprotoRecord existing = latest.get(candidate.id);
         if (existing == null) {
            latest.put(candidate.id, entry);
         } else {
            StoredVersion current = (StoredVersion) existing;
            if (candidate.updatedAt == current.updatedAt) {
               // Same timestamp: the larger did wins; for the same did a deletion wins.
               if (Intrinsics.areEqual(candidate.did, current.did)) {
                  if (candidate.deleted && !current.deleted) {
                     latest.put(candidate.id, entry);
                  }
               } else if (candidate.did.compareTo(current.did) > 0) {
                  latest.put(candidate.id, entry);
               }
            } else if (candidate.updatedAt > current.updatedAt) {
               // A strictly later updatedAt always replaces the current entry; for example, id "a"
               // at 5 and then at 7 keeps the version at 7, whatever its did. Input order matters
               // only on an exact tie with the same did and the same deleted flag, where the
               // earlier entry stays.
               latest.put(candidate.id, entry);
            }
         }
      }

      return latest;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
