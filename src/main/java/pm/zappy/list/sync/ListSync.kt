package pm.zappy.list.sync

import app.cache.ListCache
import app.core.LazyHolder.lazyValue as syncJson
import app.core.Vault
import app.lormerel.IdentityHolder
import app.lormerel.JetstreamCommit
import app.lormerel.RepoClient as PublicRepo
import app.lormerel.jsonGetSuspend
import app.packing.ListType
import app.packing.RandomIds
import app.rekey2.RecordRef
import app.store.ListDatabase
import app.store.VersionReplaceTask
import app.store.VersionTask
import app.sync2.Deleted
import app.sync2.InviteView
import app.sync2.Joined
import app.sync2.Left
import app.sync2.Removed
import app.sync2.ShareException
import app.sync2.StoredChange
import app.sync2.SyncHelpers
import java.security.SecureRandom
import java.util.Base64
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import net.Http
import outbox.SyncEntry
import outbox.SyncSink
import pm.zappy.list.core.InvitePayload
import pm.zappy.list.core.Item
import pm.zappy.list.core.Keyring
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Member
import pm.zappy.list.core.PendingInvite
import pm.zappy.list.core.ShareBody
import pm.zappy.list.core.ShareInfo
import pm.zappy.list.core.StoredVersion
import pm.zappy.list.core.SyncedItem
import pm.zappy.shared.core.Sealed
import pm.zappy.shared.lormerel.RemoteEntry
import pm.zappy.shared.share.EpochKey
import pm.zappy.shared.share.IdentityCrypto
import pm.zappy.shared.share.InviteRef
import pm.zappy.shared.share.SealedTo
import pm.zappy.shared.share.ShareHelpers
import pm.zappy.shared.sync.OutboxItem

/**
 * The shared-list engine. A shared list lives in its owner's repository as a `pm.zappy.list.share`
 * record (the list's [ShareBody], sealed under the list's epoch key) and in every member's repository
 * as `pm.zappy.list.sitem` records (one per item, or its deletion, sealed under the same key); each member's
 * versions of the items are kept in the `versions` table and merged per item; the keys are kept in the
 * list's [Keyring], locally and (sealed with the account's keys) in its own repository. Invites are `pm.zappy.list.invite` records in the owner's repository.
 * Writes go to [sink] (the account's own repository); those that fail wait in the cache's outbox
 * ("soutbox") until the next [flush]. Reads of other repositories use their public API.
 */
class ListSync(val cache: ListCache) {
    /** Where shared records are written; null until the account's repository is known. */
    var sink: SyncSink? = null

    /** This device's sharing identities, newest first, to open invites sealed to this account. */
    var identities: () -> List<IdentityHolder?> = { emptyList() }

    private val db: ListDatabase get() = cache.outbox.database
    private val reader = PublicRepo(jsonGetSuspend(Http.client))
    private val own: String get() = cache.status

    private fun now(): Long = cache.clock() as Long

    // ─── Local state ───

    @Suppress("UNCHECKED_CAST")
    private fun keyrings(): List<Keyring> = db.readTable("keyrings", Keyring.serializer()) as List<Keyring>

    private fun keyring(listId: String): Keyring? = keyrings().firstOrNull { it.list == listId }

    private fun saveKeyring(keyring: Keyring) {
        ListDatabase.putJson(db, "keyrings", keyring.list, Keyring.serializer(), keyring)
        // keyrings are kept in the account's own repository too (a sync pass drops a local one that is neither there nor queued)
        db.insert(OutboxItem("keyring/${keyring.list}", "keyring", keyring.list, "put", syncJson.encodeToJsonElement(Keyring.serializer(), keyring), now()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun epochs(keyring: Keyring): List<EpochKey> = keyring.keys as List<EpochKey>

    @Suppress("UNCHECKED_CAST")
    private fun localList(listId: String): ListRec? = (db.getLists() as List<ListRec>).firstOrNull { it.id == listId }

    @Suppress("UNCHECKED_CAST")
    private fun localItems(listId: String): List<Item> =
        (db.readTable("items", Item.`$serializer`.INSTANCE) as List<Item>).filter { it.list == listId }

    /** The newest version of each item in [versions], whoever wrote it; for one account a deletion wins. */
    private fun latest(versions: Any?): List<StoredVersion> =
        ShareHelpers.latestPerDid(ArrayList(versions as List<*>)).values.map { it as StoredVersion }

    /** The items the list shows by the [latest] versions: those not deleted. */
    private fun shown(latest: List<StoredVersion>): List<Item> = latest.filter { !it.deleted }.map { Item.Companion.fromSyncedItem(it.id, it.data) }

    /** The record key of item [id]'s record under [key]: the key's fingerprint, then the item's id under it. */
    private fun sitemKey(key: EpochKey, id: String): String {
        val keys = ShareHelpers.deriveKeys(key)
        return ShareHelpers.fingerprint(keys) + Vault.deriveKeyId(keys, id)
    }

    // ─── Writes ───

    /** Sends [entries] to the sink; what cannot be sent now waits in the outbox. */
    suspend fun writeAll(entries: List<SyncEntry>) {
        val target = sink
        for (entry in entries) {
            try {
                if (target == null) throw IllegalStateException("no repository")
                target.processEntry(entry)
            } catch (e: Exception) {
                val id = RandomIds.generateRandomId()
                cache.outbox.insert(OutboxItem("${entry.kind.id}/$id", entry.kind.id, id, "put", entry.data, now()))
            }
        }
    }

    /** Sends what waits in the outbox; entries that fail again stay. [listId] is the list that asked. */
    suspend fun flush(listId: String?) {
        val target = sink ?: return
        for (item in cache.outbox.getAll() as List<OutboxItem>) {
            try {
                target.processEntry(SyncEntry(ListType.Companion.fromWire(item.kind), item.data!!))
                cache.outbox.remove(item.key)
            } catch (e: Exception) {
                return
            }
        }
    }

    private fun sitem(key: EpochKey, item: Item) = SyncEntry(
        ListType.Sitem,
        syncJson.encodeToJsonElement(SitemPut.`$serializer`.INSTANCE, SitemPut(key, item.id, syncJson.encodeToJsonElement(SyncedItem.serializer(), item.toSyncedItem()) as JsonObject)),
    )

    private fun sharePut(key: EpochKey, keyring: Keyring, body: ShareBody, recipients: List<pm.zappy.shared.share.Recipient>) = SyncEntry(
        ListType.Share,
        syncJson.encodeToJsonElement(SharePut.`$serializer`.INSTANCE, SharePut(key, keyring.tag, body, ArrayList(recipients), now())),
    )

    /** Publishes the list's state from [state] (its keyring): the share record under the current key. */
    suspend fun pushState(state: Any?) {
        val keyring = state as Keyring
        val list = localList(keyring.list) ?: return
        saveKeyring(keyring)
        val members = (listOf(keyring.host) + keyring.members.keys.map { it.toString() }.filter { it != keyring.host }).map { Member(it, keyring.since) }
        val body = ShareBody(list.id, list.name, list.kind, keyring.host, members, list.createdAt, now(), null)
        // the current key goes sealed to every other member whose sharing key is published
        val recipients = members.map { it.did }.filter { it != own }.mapNotNull { did -> resolve(did)?.let { pm.zappy.shared.share.Recipient(did, it.data.publicKey) } }
        writeAll(listOf(sharePut(epochs(keyring).last(), keyring, body, recipients)))
    }

    // ─── Own lists ───

    /** Turns the private list [rec] into a shared one, with its [items]. */
    suspend fun share(rec: ListRec, items: List<Item>) = shareList(rec, items)

    suspend fun shareList(rec: ListRec, records: List<Item>) {
        val time = now()
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val key = EpochKey(Base64.getEncoder().encodeToString(bytes), 1)
        val keyring = Keyring(rec.id, own, rec.id, listOf(key), null, emptyMap<String, String>(), time, emptyList<PendingInvite>(), time)
        saveKeyring(keyring)
        db.putList(ListRec(rec.id, rec.name, rec.kind, rec.createdAt, time, ShareInfo(1, own, rec.id, listOf(Member(own, time)))))
        val body = ShareBody(rec.id, rec.name, rec.kind, own, listOf(Member(own, time)), rec.createdAt, time, null)
        writeAll(listOf(sharePut(key, keyring, body, emptyList())) + records.map { sitem(key, it) })
        cache.onLists()
    }

    /** Renames or retypes the shared list [listId]. */
    suspend fun updateList(listId: String, name: String, kind: String) {
        val keyring = keyring(listId) ?: return
        val list = localList(listId) ?: return
        db.putList(ListRec(list.id, name, kind, list.createdAt, now(), list.shared))
        pushState(keyring)
        cache.onLists()
    }

    /** Stores [items] and removes [removed] in the shared list [listId], and writes them to the repository. */
    suspend fun pushItems(listId: String, items: List<Item>, removed: List<Item>) {
        val keyring = keyring(listId) ?: return
        val key = epochs(keyring).last()
        val time = now()
        // a removed item's record becomes its deletion, which the merge weighs against the other members' versions
        val changes = items.map { change(key, listId, it.id, it.updatedAt, it.toSyncedItem()) } + removed.map { change(key, listId, it.id, time, null) }
        db.transaction {
            items.forEach { db.putItem(it) }
            removed.forEach { db.deleteById("items", it.id) }
        }
        VersionTask(cache.outbox, changes.map { it.version }, 0).invoke()
        writeAll(changes.map { SyncEntry(it.change.kind, it.change.payload!!) })
        cache.onItems()
    }

    /** This account's version of item [id] of [list] under [key], and the write of its record: [data], or its deletion when null. */
    private fun change(key: EpochKey, list: String, id: String, at: Long, data: SyncedItem?): StoredChange {
        val rkey = sitemKey(key, id)
        val value = if (data == null) SyncHelpers.buildListMap(list, at) else syncJson.encodeToJsonElement(SyncedItem.serializer(), data) as JsonObject
        val put = syncJson.encodeToJsonElement(SitemPut.`$serializer`.INSTANCE, SitemPut(key, id, value))
        return StoredChange(StoredVersion("$own/$rkey", list, own, id, rkey, at, data == null, data), RecordRef(ListType.Sitem, id, "put", put))
    }

    /** Deletes the shared list [listId]: the owner marks its share record deleted; anyone drops it locally. */
    suspend fun deleteList(listId: String?): Any? {
        val id = listId ?: return null
        val keyring = keyring(id)
        val list = localList(id)
        if (keyring != null && list != null && keyring.host == own) {
            val body = ShareBody(list.id, list.name, list.kind, own, listOf(Member(own, keyring.since)), list.createdAt, now(), true)
            writeAll(listOf(sharePut(epochs(keyring).last(), keyring, body, emptyList())))
        }
        leave(id)
        return Unit
    }

    /** Leaves the shared list [listId]: this account's member mark goes from its repository (the owner's next read
     *  lets it out), then the list from this device. */
    suspend fun leaveList(listId: String) {
        keyring(listId)?.let { k -> epochs(k).forEach { runCatching { sink?.write(ListType.Sitem, "", sitemKey(it, own)) } } }
        leave(listId)
    }

    /** Drops the shared list [list] and everything kept for it on this device. */
    suspend fun leave(list: String) {
        db.transaction { app.sync.StoreActionTask(db, 5, list).invoke() }
        cache.onDeletes()
    }

    /** Adds the account [did] to the members of [list]. */
    suspend fun join(list: String, did: String) {
        val keyring = keyring(list) ?: return
        // Members are kept by DID with their handle, as the invite named it.
        val handle = keyring.invites.orEmpty().firstOrNull { it.did == did }?.handle ?: did
        @Suppress("UNCHECKED_CAST")
        val members = (keyring.members as Map<String, String>?).orEmpty() + (did to handle)
        // the invite is used: from now on the account is read as a member
        pushState(Keyring(keyring.list, keyring.host, keyring.tag, keyring.keys, keyring.via, members, keyring.since, keyring.invites.orEmpty().filter { it.did != did }, now()))
        // the list's members as the share names them: the host, then the keyring's members
        val shown = (listOf(keyring.host) + members.keys).distinct().map { m -> localList(list)?.shared?.members.orEmpty().firstOrNull { it.did == m } ?: Member(m, now()) }
        localList(list)?.let { l -> l.shared?.let { s -> db.putList(ListRec(l.id, l.name, l.kind, l.createdAt, now(), ShareInfo(s.epoch, s.host, s.tag, shown))) } }
        cache.onLists()
        cache.onChange(Joined(list, did))
    }

    /** Removes the member [did] from the shared list [listId]: the items go on under a new epoch key, which only those
     *  who stay receive, and their copies under the old key are deleted. The items are those the list shows by the
     *  merge of the versions read (see mergeList), his included, and a line whose newest version is the member's
     *  deletion gets that deletion under the new key, as his repository is no longer read. */
    suspend fun removeMember(listId: String, did: String) {
        val keyring = keyring(listId) ?: return
        val members = keyring.members.filterKeys { it != did }
        val old = epochs(keyring).last()
        val key = EpochKey(Base64.getEncoder().encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }), old.epoch + 1)
        pushState(Keyring(keyring.list, keyring.host, keyring.tag, epochs(keyring) + key, keyring.via, members, keyring.since, keyring.invites, now()))
        val versions = latest(db.getVersions(listId))
        val items = if (versions.isEmpty()) localItems(listId) else shown(versions)
        val gone = versions.filter { it.deleted && it.did == did }
        writeAll(items.map { sitem(key, it) } + gone.map { change(key, listId, it.id, it.updatedAt, null).change.let { c -> SyncEntry(c.kind, c.payload!!) } })
        items.forEach { runCatching { sink?.write(ListType.Sitem, "", sitemKey(old, it.id)) } }
        localList(listId)?.let { l -> l.shared?.let { s -> db.putList(ListRec(l.id, l.name, l.kind, l.createdAt, now(), ShareInfo(key.epoch, s.host, s.tag, s.members.filter { it.did != did }))) } }
        cache.onLists()
    }

    // ─── Invites ───

    /** Revokes the pending invite [rkey] of the list [listId]: the keyring no longer holds it. */
    suspend fun revokeInvite(listId: String, rkey: String) {
        val keyring = keyring(listId) ?: return
        val invites = keyring.invites.orEmpty().filter { it.rkey != rkey }
        pushState(Keyring(keyring.list, keyring.host, keyring.tag, keyring.keys, keyring.via, keyring.members, keyring.since, invites, now()))
        cache.onLists()
    }

    /** Invites [did] ([handle]) to the list [listId]; the result names the invite record. */
    suspend fun createInvite(listId: String, did: String, handle: String): InviteRef {
        val keyring = keyring(listId) ?: throw ShareException("gone")
        val list = localList(listId) ?: throw ShareException("gone")
        val rkey = RandomIds.generateRandomId()
        val time = now()
        // the payload is sealed to the invitee's published sharing key (without one, a later sync seals it: sealInvites)
        val invite = PendingInvite(rkey, did, handle, time, resolve(did)?.data?.publicKey)
        saveKeyring(Keyring(keyring.list, keyring.host, keyring.tag, keyring.keys, keyring.via, keyring.members, keyring.since, keyring.invites + invite, time))
        writeAll(listOf(invitePut(keyring, list, invite)))
        cache.onLists()
        return InviteRef(own, rkey)
    }

    /** The record of [invite] to the list [list]: the payload sealed to the key the invite names, if any. */
    private fun invitePut(keyring: Keyring, list: ListRec, invite: PendingInvite): SyncEntry {
        val payload = InvitePayload(list.id, keyring.host, keyring.tag, list.name, list.kind, epochs(keyring))
        val put = InvitePut(invite.rkey, invite.did, invite.createdAt, invite.publicKey, payload)
        return SyncEntry(ListType.Keyring, syncJson.encodeToJsonElement(InvitePut.`$serializer`.INSTANCE, put))
    }

    /** Seals each pending invite of the owner's [keyring] whose invitee has published his sharing key since it was made. */
    private suspend fun sealInvites(keyring: Keyring) {
        val list = localList(keyring.list) ?: return
        if (keyring.host != own || keyring.invites.orEmpty().all { it.publicKey != null }) return
        val invites = keyring.invites.map { if (it.publicKey != null) it else PendingInvite(it.rkey, it.did, it.handle, it.createdAt, resolve(it.did)?.data?.publicKey) }
        val sealed = invites.filter { it.publicKey != null && it !in keyring.invites }
        if (sealed.isEmpty()) return
        saveKeyring(Keyring(keyring.list, keyring.host, keyring.tag, keyring.keys, keyring.via, keyring.members, keyring.since, invites, now()))
        writeAll(sealed.map { invitePut(keyring, list, it) })
    }

    /** Reads the invite [ref] names and opens it with this device's identities. */
    suspend fun accept(ref: InviteRef): InviteView {
        if (ref.host == own) throw ShareException("own")
        val record = reader.getRecord(ref.host, "pm.zappy.list.invite", ref.rkey) ?: throw ShareException("gone")
        val did = record["did"]?.jsonPrimitive?.content
        if (did != own) throw ShareException("wrongDid", did)
        val createdAt = record["createdAt"]?.jsonPrimitive?.longOrNull ?: 0L
        // Until the host has sealed the payload for this account, the view has none (the join screen waits on it).
        val sealed = record["payload"] ?: return InviteView(ref.host, did, createdAt, null)
        val to = syncJson.decodeFromJsonElement(SealedTo.serializer(), sealed)
        val opened = IdentityCrypto.unseal(identities(), "pm.zappy.list.invite/" + ref.rkey + "#" + did, to)
            ?: return InviteView(ref.host, did, createdAt, null)
        val payload = syncJson.decodeFromJsonElement(InvitePayload.serializer(), opened)
        return InviteView(ref.host, did, createdAt, payload)
    }

    /** Joins the list the invite [ref] opens; the result is its id. */
    suspend fun acceptInvite(ref: InviteRef): String {
        val view = accept(ref)
        val payload = view.payload ?: throw ShareException("waiting")
        val time = now()
        saveKeyring(Keyring(payload.list, payload.host, payload.tag0, payload.keys, ref.rkey, emptyMap<String, String>(), time, emptyList<PendingInvite>(), time))
        db.putList(ListRec(payload.list, payload.name, payload.kind, time, time, ShareInfo(payload.keys.last().epoch, payload.host, payload.tag0, listOf(Member(own, time)))))
        // the member's mark in its own repository, sealed under the list's key: the owner's next read of it adds the member
        writeAll(listOf(SyncEntry(ListType.Sitem, syncJson.encodeToJsonElement(SitemPut.`$serializer`.INSTANCE, SitemPut(payload.keys.last(), own, SyncHelpers.buildMemberMap(time, time))))))
        pull(payload.list)
        cache.onLists()
        return payload.list
    }

    // ─── Reads ───

    /** Reads the shared list [listId] from its owner's and members' repositories; true when anything changed. */
    suspend fun pull(listId: String?): Any? {
        val keyring = keyring(listId ?: return false) ?: return false
        var list = localList(keyring.list)
        var keys = epochs(keyring)
        val shareRecord = runCatching { reader.getRecord(keyring.host, "pm.zappy.list.share", keyring.tag) }.getOrNull()
        var body = shareRecord?.let { openShare(keys, keyring.tag, it) }
        // a share record no kept key opens is under a newer key, sealed to each member who stays
        if (body == null && shareRecord != null) {
            val next = adoptKey(keyring, shareRecord)
            if (next == null && list != null && keyring.host != own) {
                // none sealed to this account: the owner removed it
                cache.onChange(Removed(list.id, list.name))
                leave(list.id)
                return true
            }
            next?.let { keys = epochs(it); body = openShare(keys, keyring.tag, shareRecord) }
        }
        // the list is the one its share holds, with its members: on the owner's other phones (a private copy is replaced),
        // and on a member's phones (one with none makes it while this account's member mark is in its repository)
        val shared = body?.takeIf { it.deleted != true }
        if (shared != null && list?.shared?.members != shared.members && (list != null || keyring.host == own || marked(keyring))) {
            list = ListRec(shared.list, shared.name, shared.kind, shared.createdAt, shared.updatedAt, ShareInfo(keys.last().epoch, keyring.host, keyring.tag, shared.members))
            db.putList(list)
            cache.onLists()
        }
        if (list?.shared == null) return false
        applyRecords(keyring, fetchList(keyring.list), keys)
        return mergeList(list, body, db.getVersions(keyring.list))
    }

    /** Whether this account's member mark (see acceptInvite) for the list of [keyring] is in its repository. */
    private suspend fun marked(keyring: Keyring): Boolean = epochs(keyring).any {
        runCatching { reader.getRecord(own, "pm.zappy.list.sitem", sitemKey(it, own)) }.getOrNull() != null
    }

    /** Adds to [keyring] the newer epoch key the share [record] seals to this account; null when it seals none to it. */
    private fun adoptKey(keyring: Keyring, record: JsonObject): Keyring? {
        val envelope = runCatching { syncJson.decodeFromJsonElement(pm.zappy.shared.share.Envelope.`$serializer`.INSTANCE, record) as pm.zappy.shared.share.Envelope }.getOrNull() ?: return null
        val aad = ShareHelpers.formatRef(envelope.epoch, "pm.zappy.list.share/${keyring.tag}", own)
        val opened = envelope.signatures.orEmpty().firstNotNullOfOrNull { IdentityCrypto.unseal(identities(), aad, it) } ?: return null
        val key = syncJson.decodeFromJsonElement(EpochKey.`$serializer`.INSTANCE, opened) as EpochKey
        val next = Keyring(keyring.list, keyring.host, keyring.tag, epochs(keyring) + key, keyring.via, keyring.members, keyring.since, keyring.invites, now())
        saveKeyring(next)
        return next
    }

    private fun openShare(keys: List<EpochKey>, tag: String, record: JsonObject): ShareBody? {
        val iv = record["iv"]?.jsonPrimitive?.content ?: return null
        val ct = record["ciphertext"]?.jsonPrimitive?.content ?: record["ct"]?.jsonPrimitive?.content ?: return null
        for (key in keys.reversed()) {
            val opened = runCatching { Vault.open(ShareHelpers.deriveKeys(key), "pm.zappy.list.share/$tag", Sealed(iv, ct)) }.getOrNull() ?: continue
            return syncJson.decodeFromJsonElement(ShareBody.serializer(), opened)
        }
        return null
    }

    /** Opens the item records of [payload] (the keyring) found in the repositories of [records] (the member accounts) with
     *  [keys], and keeps them as each account's versions of the items. The owner lets in an invited account by its member
     *  mark, and lets out a member whose mark is gone. */
    suspend fun applyRecords(payload: Any?, records: List<String>, keys: List<EpochKey>) {
        val keyring = payload as Keyring
        val left = ArrayList<String>()
        for (repo in records) {
            val listed = runCatching { reader.listRecords(repo, "pm.zappy.list.sitem") }.getOrNull() ?: continue
            val versions = ArrayList<StoredVersion>()
            var marked = false
            for (record in listed) {
                for (key in keys.reversed()) {
                    val derived = ShareHelpers.deriveKeys(key)
                    if (!record.rkey.startsWith(ShareHelpers.fingerprint(derived))) continue
                    val iv = record.value["iv"]?.jsonPrimitive?.content ?: break
                    val ct = record.value["ct"]?.jsonPrimitive?.content ?: break
                    val opened = runCatching { Vault.open(derived, "pm.zappy.list.sitem/${record.rkey}", Sealed(iv, ct)) }.getOrNull() ?: break
                    val entry = syncJson.decodeFromJsonElement(RemoteEntry.serializer(), opened)
                    val data = entry.data as? JsonObject ?: break
                    // a member's mark (see acceptInvite): the owner adds the account that wrote it while it is invited
                    if (data.containsKey("member")) {
                        marked = true
                        if (keyring.host == own && keyring(keyring.list)?.invites.orEmpty().any { it.did == repo }) join(keyring.list, repo)
                        break
                    }
                    if (data["list"]?.jsonPrimitive?.content != keyring.list) break
                    // an item, or its deletion (see pushItems)
                    val deleted = data.containsKey("deleted")
                    val synced = if (deleted) null else syncJson.decodeFromJsonElement(SyncedItem.serializer(), data)
                    versions += StoredVersion("$repo/${record.rkey}", keyring.list, repo, entry.id, record.rkey, synced?.updatedAt ?: data["updatedAt"]!!.jsonPrimitive.long, deleted, synced)
                    break
                }
            }
            VersionReplaceTask(cache.outbox, keyring.list, repo, versions, 0).invoke()
            if (!marked && repo != keyring.host && keyring.members?.containsKey(repo) == true) left += repo
        }
        if (keyring.host == own) for (did in left) {
            removeMember(keyring.list, did)
            cache.onChange(Left(keyring.list, did))
        }
    }

    /** Stores what was read for [rec]: the share's [remote] body and the items of the members' versions in [local]; true
     *  when anything changed. */
    suspend fun mergeList(rec: ListRec, remote: Any?, local: Any?): Boolean {
        val body = remote as ShareBody?
        if (body?.deleted == true) {
            cache.onChange(Deleted(rec.id, rec.name))
            leave(rec.id)
            return true
        }
        val versions = latest(local)
        val items = shown(versions)
        val before = localItems(rec.id)
        val byId = before.associateBy { it.id }
        val changed = items.filter { byId[it.id] != it }
        val gone = if (versions.isEmpty()) emptyList() else before.filter { old -> items.none { it.id == old.id } }
        val renamed = body != null && (body.name != rec.name || body.kind != rec.kind)
        if (changed.isEmpty() && gone.isEmpty() && !renamed) return false
        db.transaction {
            changed.forEach { db.putItem(it) }
            gone.forEach { db.deleteById("items", it.id) }
            if (renamed) db.putList(ListRec(rec.id, body!!.name, body.kind, rec.createdAt, body.updatedAt, rec.shared))
        }
        if (renamed) cache.onLists()
        cache.onItems()
        return true
    }

    /** The accounts whose repositories hold the items of [listId]: its owner, then its members, then those invited. */
    suspend fun fetchList(listId: String): List<String> {
        val keyring = keyring(listId) ?: return emptyList()
        val members = localList(listId)?.shared?.members.orEmpty().map { it.did }
        return (listOf(keyring.host) + keyring.members.keys.map { it.toString() } + members + keyring.invites.orEmpty().map { it.did }).distinct()
    }

    /** Reads every shared list; true when anything changed. */
    suspend fun sync(force: Boolean): Boolean {
        flush(null)
        var changed = false
        for (keyring in keyrings()) {
            sealInvites(keyring)
            if (pull(keyring.list) == true) changed = true
        }
        return changed
    }

    /** Reads the shared list [listId] ([s] says what asked for it). */
    suspend fun sync(listId: String, s: String) {
        pull(listId)
    }

    /** Sends what waits in the outbox. */
    suspend fun syncCollections() = flush(null)

    /** A member's sharing identity, by account [key] (its DID), from its repository. */
    suspend fun resolve(key: String): IdentityHolder? {
        val record = runCatching { reader.getRecord(key, "pm.zappy.list.identity", "self") }.getOrNull() ?: return null
        val publicKey = record["publicKey"]?.jsonPrimitive?.content ?: return null
        val createdAt = record["createdAt"]?.jsonPrimitive?.longOrNull ?: 0L
        return IdentityHolder(pm.zappy.shared.share.IdentityData(publicKey, null, createdAt))
    }

    /** A live-feed commit: the shared list whose records it touches is read again; the result is that list's id, or null. */
    suspend fun handle(commit: JetstreamCommit): Any? {
        for (keyring in keyrings()) {
            val key = ShareHelpers.fingerprint(ShareHelpers.deriveKeys(epochs(keyring).last()))
            if (commit.rkey.startsWith(key) || commit.rkey == keyring.tag) {
                return if (pull(keyring.list) == true) keyring.list else null
            }
        }
        return null
    }
}
