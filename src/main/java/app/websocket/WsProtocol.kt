/*
 * Base class for a WebSocket sub-protocol. It reads text frames from the connection, parses each
 * one into a JSON object map and passes that map to the subclass's handleMessageMap. send writes
 * maps back out as text or binary frames. Subclasses supply operation start and stop, and failures
 * reach the Listener through onError.
 */
package app.websocket

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.network.ws.WsFrameType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import okio.Buffer

abstract class WsProtocol(
    val webSocketConnection: WebSocketConnection,
    val listener: Listener,
) {
    interface Factory {
        fun create(
            connection: WebSocketConnection,
            listener: Listener,
            scope: CoroutineScope
        ): WsProtocolImpl
    }

    interface Listener {
        fun onMessage(text: String, obj: Map<String, Any?>?)
        fun onMessageMap(obj: Map<String, Any?>?)
        fun onError(exception: Exception)
        fun onProtocolError(message: String)
        fun onResult(text: String, obj: Map<String, Any?>)
    }

    /**
     * Keeps receiving until a frame parses to a JSON object. Malformed JSON, arrays and scalars
     * are dropped and the next frame is read, so this suspends for as long as no object arrives.
     */
    suspend fun receiveMessageMap(): Map<String, Any?> {
        while (true) {
            val text = webSocketConnection.receive() as String

            var obj: Map<String, Any?>? = null
            try {
                val msg = Buffer().writeUtf8(text)
                val jsonReader = BufferedSourceJsonReader(msg)
                obj = AnyAdapter.fromJson(jsonReader, CustomScalarAdapters.Empty) as? Map<String, Any?>
            } catch (t: Exception) {
                // ignore
            }
            if (obj != null) {
                return obj
            }
        }
    }

    abstract fun handleMessageMap(messageMap: Map<String, Any?>)

    /**
     * Cancellation is rethrown so the coroutine stops normally. Any other failure from receiving
     * or handling is passed to onError once and ends the loop.
     */
    open suspend fun runSuspend() {
        while (true) {
            try {
                val messageMap = receiveMessageMap()
                handleMessageMap(messageMap)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                listener.onError(exception = e)
                return
            }
        }
    }

    abstract fun <D : Operation.Data> startOperation(request: ApolloRequest<D>)

    abstract fun <D : Operation.Data> stopOperation(request: ApolloRequest<D>)

    /**
     * The whole map is written into one buffer before sending, so each call sends exactly one
     * frame.
     */
    fun send(messageMap: Map<String, Any?>, frameType: WsFrameType) {
        val buffer = okio.Buffer()
        val writer = BufferedSinkJsonWriter(buffer)
        writer.writeAny(messageMap)
        when(frameType) {
            WsFrameType.Text -> webSocketConnection.send(text = buffer.readUtf8())
            WsFrameType.Binary -> webSocketConnection.send(data = buffer.readByteString())
        }
    }
}
