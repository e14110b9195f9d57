package app.websocket

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Waits for the transport's reconnect delay, then restarts the protocol and its jobs.
 */
class SuperviseLambda(
    private val transport: WebSocketNetworkTransport,
    private val protocol: Ref.ObjectRef<WsProtocol?>,
    private val job: Ref.ObjectRef<Job?>,
    private val retryJob: Ref.ObjectRef<Job?>,
) {
    /**
     * Waiting first spaces restarts out by reconnectDelay instead of reconnecting immediately
     * after each failure.
     */
    suspend operator fun invoke() {
        delay(timeMillis = transport.reconnectDelay)
        WebSocketNetworkTransport.restart(protocol = protocol, job = job, retryJob = retryJob)
    }
}
