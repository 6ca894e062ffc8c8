package pm.zappy.list.watch

import app.packs.ParamBuilder
import app.protocol.Kind
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import global.Globals
import kotlinx.coroutines.launch
import packs.Packet
import wear.MessageKind

/**
 * Receives the watch's messages (declared in the manifest for MESSAGE_RECEIVED): "/command/..." carries a command
 * envelope, "/hello" asks for everything again; WatchSync.handleMessage applies them in the session scope.
 */
class WatchMessageService : WearableListenerService() {
    override fun onMessageReceived(event: MessageEvent) {
        val watch = Globals.watch
        val kind = when (ParamBuilder().parse(event.path)?.kind) {
            Kind.Command -> MessageKind.Command
            Kind.Hello -> MessageKind.Resync
            else -> MessageKind.Ignored
        }
        watch.repository.launch { watch.handleMessage(Packet(kind, event.data)) }
    }
}
