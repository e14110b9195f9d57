/*
 * Disconnects the chat user only when sdkTracker.start returns true for stream chat. The call is
 * built from the client and enqueued without waiting for it. A null chatClient, or one that throws
 * UninitializedPropertyAccessException when read, makes it return quietly.
 */
package streamchat

import com.jalvivo.obvibex.platformcore.SdkType
import logs.Logger
import app.coroutines.g_2
import app.ui.typing.m0_2

internal class DisconnectUserSuspendFunction(
    private val manager: StreamChatManagerImpl,
) {
    suspend operator fun invoke() {
        if (manager.sdkTracker.start(SdkType.STREAMCHAT)) {
            Logger.i("Disconnect user")
            val client = try { manager.chatClient } catch (e: UninitializedPropertyAccessException) { null }
            if (client != null) {
                g_2(client.j, m0_2(client, null))
                    .enqueue()
            }
        }
    }
}
