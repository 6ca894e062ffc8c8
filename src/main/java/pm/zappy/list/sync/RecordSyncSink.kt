package pm.zappy.list.sync

import app.core.KeyMaterial
import app.core.Vault
import app.core.LazyHolder.lazyValue as cryptoJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import app.packing.ListType
import app.core.LazyHolder.lazyValue as syncJson
import app.packing.ListType as RecordKind
import outbox.SyncEntry
import outbox.SyncSink
import pm.zappy.list.core.InvitePayload
import pm.zappy.list.core.ShareBody
import pm.zappy.shared.lormerel.RemoteEntry
import pm.zappy.shared.share.Envelope
import pm.zappy.shared.share.EpochKey
import pm.zappy.shared.share.IdentityCrypto
import pm.zappy.shared.share.SealedTo
import pm.zappy.shared.share.ShareHelpers
import app.repo.RepoClient

/**
 * Writes outbox entries to the repo as three collections:
 *
 *  - [ListType.Sitem] -> `pm.zappy.list.sitem`, keyed by the epoch key's id followed by the entry's
 *    record id; the body ([RemoteEntry]) is sealed under the epoch key with the AAD
 *    `pm.zappy.list.sitem/<rkey>` and stored as `{iv, ct}`;
 *  - [ListType.Share] -> `pm.zappy.list.share`, keyed by the share's tag; the [ShareBody] is sealed
 *    under the epoch key, the epoch key itself is sealed once per recipient (in random order), and
 *    the [Envelope] is stored next to the plaintext field `t`;
 *  - any other kind -> `pm.zappy.list.invite`, keyed by the list id, carrying `{did, createdAt}` and,
 *    once the recipient's key is known, the [InvitePayload] sealed to it.
 *
 * Deletes go straight to the repo by record key.
 */
class RecordSyncSink(val client: RepoClient) : SyncSink {

  /**
   * Derived key per epoch, keyed by [EpochKey.label], so each epoch's key is derived only once.
   * Never evicted.
   */
  val keyCache = HashMap<String, KeyMaterial>()

  /**
   * This sink only writes, so lookups always find nothing.
   */
  override suspend fun lookup(kind: ListType, rkey: String): JsonObject? = null

  override fun label(context: Any?): String = ""

  override suspend fun isReady(): Boolean = true

  override suspend fun processEntry(entry: SyncEntry) {
    val kind = entry.kind
    val data = entry.data
    // Each branch yields the collection, record key and body, so every kind ends in the same
    // single putRecord call.
    val (collection, rkey, record) = when (kind) {
      ListType.Sitem -> {
        val sitem = syncJson.decodeFromJsonElement(SitemPut.`$serializer`.INSTANCE, data) as SitemPut
        val key = keyFor(sitem.key)
        // the epoch key's id followed by the entry's record id
        val rkey = ShareHelpers.fingerprint(key) + Vault.deriveKeyId(key, sitem.item)
        val sealed = Vault.seal(
          key, "pm.zappy.list.sitem/$rkey",
          syncJson.encodeToJsonElement(RemoteEntry.`$serializer`.INSTANCE, RemoteEntry(sitem.value, sitem.item)),
        )
        Triple(
          "pm.zappy.list.sitem", rkey,
          buildJsonObject { put("iv", sealed.iv); put("ct", sealed.ct) },
        )
      }
      ListType.Share -> {
        val share = syncJson.decodeFromJsonElement(SharePut.`$serializer`.INSTANCE, data) as SharePut
        val thing = "pm.zappy.list.share/${share.rkey}"
        // the epoch key sealed once per recipient; shuffled so the order reveals nothing
        val incls = share.recipients.map { r ->
          val aad = ShareHelpers.formatRef(share.key.epoch, thing, r.did)
          IdentityCrypto.seal(cryptoJson.encodeToJsonElement(EpochKey.`$serializer`.INSTANCE, share.key), r.publicKey, aad)
        }.toMutableList()
        incls.shuffle()
        val key = keyFor(share.key)
        val sealed = Vault.seal(key, thing, syncJson.encodeToJsonElement(ShareBody.serializer(), share.body))
        val envelope = Envelope(
          share.key.epoch,
          sealed.iv, sealed.ct,
          incls.ifEmpty { null },
        )
        Triple(
          "pm.zappy.list.share", share.rkey,
          JsonObject(
            mapOf("t" to JsonPrimitive(share.since)) +
              syncJson.encodeToJsonElement(Envelope.`$serializer`.INSTANCE, envelope).jsonObject,
          ),
        )
      }
      else -> {
        // Every kind other than Sitem and Share is decoded as an invite.
        val invite = syncJson.decodeFromJsonElement(InvitePut.`$serializer`.INSTANCE, data) as InvitePut
        // the payload is only sealed once the recipient's key is known
        val payload = invite.to?.let { recipientKey ->
          val aad = "pm.zappy.list.invite/" + invite.rkey + "#" + invite.did
          IdentityCrypto.seal(
            syncJson.encodeToJsonElement(InvitePayload.serializer(), invite.payload), recipientKey, aad,
          )
        }
        Triple(
          "pm.zappy.list.invite", invite.rkey,
          buildJsonObject {
            put("did", invite.did)
            put("createdAt", invite.createdAt)
            // The payload field is left out entirely while the recipient key is unknown.
            if (payload != null) put("payload", syncJson.encodeToJsonElement(SealedTo.`$serializer`.INSTANCE, payload))
          },
        )
      }
    }
    (client.value as RepoClient).putRecord(collection, rkey, record)
  }

  override suspend fun write(kind: RecordKind, uri: String, rkey: String?) {
    // without an explicit record key, the last path segment of the uri is used
    val recordKey = rkey ?: uri.substringAfterLast('/', uri)
    (client.value as RepoClient).deleteRecord((kind as ListType).collection, recordKey)
  }

  /**
   * Every kind is accepted, and unknown kinds fall through to the invite branch.
   */
  override fun accepts(kind: RecordKind): Boolean = true

  override suspend fun writeAll(portions: List<SyncEntry>) {
    // Entries are written one at a time in list order; an exception stops the loop and leaves
    // earlier writes in place.
    for (p in portions) processEntry(p)
  }

  override suspend fun deleteAll(kind: RecordKind, ids: List<String>) {
    for (id in ids) (client.value as RepoClient).deleteRecord((kind as ListType).collection, id)
  }

  override suspend fun skip(kind: ListType, onRecord: (Any?) -> Unit): List<JsonObject> = emptyList()

  override suspend fun reset(kind: RecordKind, key: KeyMaterial): List<JsonObject> = emptyList()

  /** The epoch's derived key, cached per epoch label (see [keyCache]). */
  fun keyFor(epoch: EpochKey): KeyMaterial = synchronized(keyCache) {
    // The lookup and insert run under the map's lock, so concurrent callers derive each label's
    // key at most once.
    keyCache.getOrPut(epoch.key) { ShareHelpers.deriveKeys(epoch) }
  }
}
