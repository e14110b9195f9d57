/*
 * Suspend callback that reads a member of its socket and calls it, keeping no state.
 */
package app.chat.socket

import io.getstream.chat.android.client.socket.ChatSocket

public class HealthMonitorCoroutine(
    public val socket: ChatSocket,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val stateService = socket.l
        stateService.l()
    }
}
