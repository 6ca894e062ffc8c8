/*
 * Runs WearDataRepository against a WearDevice. States published before any watch connects are
 * written once one appears. Each is written as JSON under an envelope key, with the version range
 * and body, and marked urgent. Unchanged states are not rewritten, and a removed item is deleted.
 */
package app.protocol

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pm.zappy.list.watch.ListSummary
import pm.zappy.list.watch.ListsState
import pm.zappy.list.watch.ShopState
import pm.zappy.list.watch.WatchLine
import standin.wear.WearDevice

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WearDataRepositoryTest {
    /** Jobs 12.1 and 12.2: items published while no watch is paired wait; a watch appearing gets them, each in a
     *  versioned envelope, sent urgent; an unchanged item is not written again; a removed one is deleted. */
    @Test
    fun publishesToAWatchOnceItConnects() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Versions(2, 1) is the range written as v 2 and min 1 in each envelope.
        val repo = WearDataRepository(app, Versions(2, 1))
        val device = WearDevice.of(app)
        val lists = ListsState("#ffc53d", listOf(ListSummary("l1", "Courses", true, 2, 3)))
        repo.publishSerializable("lists", ListsState.serializer(), lists)
        // Unconfined runs the capability handling at once on the calling thread, so connectWatch
        // below takes effect before the next assertion.
        listenCapabilities(repo, CoroutineScope(Dispatchers.Unconfined))
        assertTrue(device.dataItems().isEmpty())

        device.connectWatch("w1")
        assertEquals(true, repo.connected.value)
        // The item's path is /state/ followed by the key that was published.
        val item = device.dataItems().getValue("/state/lists")
        assertTrue(item.isUrgent)
        val envelope = Json.parseToJsonElement(String(item.dataMap.getByteArray("envelope")!!)).jsonObject
        assertEquals(listOf("2", "1"), listOf(envelope["v"]!!.jsonPrimitive.content, envelope["min"]!!.jsonPrimitive.content))
        assertEquals("l1", envelope["body"]!!.jsonObject["lists"]!!.jsonArray[0].jsonObject["id"]!!.jsonPrimitive.content)

        // Publishing the same lists again writes nothing, so writes() lists /state/lists only
        // once.
        repo.publishSerializable("lists", ListsState.serializer(), lists)
        val shop = ShopState("l1", "Courses", true, listOf(WatchLine("i1", "lait", "2", false)), listOf<WatchLine>(), 0)
        repo.publishSerializable("list/l1", ShopState.serializer(), shop)
        assertEquals(listOf("/state/lists", "/state/list/l1"), device.writes())
        // removeItem takes the same key as publishing, and the matching data item is deleted.
        repo.removeItem("list/l1")
        assertEquals(setOf("/state/lists"), device.dataItems().keys)
        device.disconnectWatch("w1")
        // Losing the only connected watch turns connected back to false.
        assertEquals(false, repo.connected.value)
    }
}
