/*
 * Authorizes the current user with the chat client and reports the outcome as a
 * StreamChatAuthResult. It first records the chat ids on the manager. It then requires both a
 * started SDK and a readable chatClient; if either is missing, it logs an error event and returns
 * ChatNotInitialized. A user already on the client yields Success at once. Otherwise it connects
 * with the request's token and a User built from the profile, and a failed connection is logged as
 * an event and through Logger before an Error is returned.
 */
package streamchat

import analytics.events2.AppEvent
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import com.jalvivo.obvibex.platformcore.SdkType
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.User
import logs.Logger
import app.messagecomposer.t0_2
import app.coroutines.e_2
import app.coroutines.g_2
import app.ui.typing.z_2
import user.UserProfile

internal class AuthorizeUserSuspendFunction(
    private val manager: StreamChatManagerImpl,
    private val request: StreamChatInfo,
    private val userData: UserProfile
) {
    suspend operator fun invoke(): StreamChatAuthResult {
        // Stored before any check, so the ids are set even when authorization later fails. AI
        // companion chats are left out.
        manager.chatIds = request.chatInfo.chats.filter { it.type != StreamChatType.AI_COMPANION }.map { it.chatId }.toSet()
        val sdkOpen = with(manager) { sdkTracker.start(SdkType.STREAMCHAT) }
        // Reading chatClient can throw UninitializedPropertyAccessException, which is treated as
        // "not initialized" instead of being propagated.
        val chatClientInitialized = try { manager.chatClient != null } catch (e: UninitializedPropertyAccessException) { false }
        if (!sdkOpen || !chatClientInitialized) {
            val errorMessage = "Was Sdk opened: $sdkOpen, is chatClient initialised $chatClientInitialized"
            manager.appEventsLogger.log(
                AppEvent.ClientEvent(
                    name = "authorize_user_chat_init_error",
                    level = AppEventLogLevel.ERROR,
                    timestampMilliseconds = manager.timeProvider.getCurrentTimeMillis(),
                    params = mapOf(
                    "issue" to AppEvent.EventValue.StringValue("Failed to authorize user"),
                    "error_msg" to AppEvent.EventValue.StringValue(errorMessage)
                )
            ))
            return StreamChatAuthResult.Error(StreamChatAuthResult.Error.ChatNotInitialized)
        }

        // The check above already returned when chatClient was null or unreadable, so this throw
        // only matters if this second read differs from the first.
        val client = manager.chatClient
            ?: throw UninitializedPropertyAccessException("lateinit property chatClient has not been initialized")
        val currentUser = client.o()
        // A user the client already has is returned as Success, without caching the token or
        // connecting again.
        return if (currentUser != null) {
            StreamChatAuthResult.Success(currentUser)
        } else {
            // Set before connecting, so the provider instance passed to the connection below holds
            // this request's token.
            manager.streamChatTokenProvider.cachedToken = request.chatInfo.token
            // The id comes from the request and the name from the profile. A missing profile
            // picture becomes an empty image string.
            val userData = User(
                id = request.chatInfo.userId,
                name = userData.fullName,
                image = userData.userPic ?: "",
            )
            val tokenProvider = manager.streamChatTokenProvider
            // Connect the user on the client's user scope and wait for the result
            val userScope = client.j
            val connectResult = e_2.h(
                g_2(userScope, z_2(client, userData, tokenProvider, null)),
                userScope,
                t0_2(1, userData),
            ).await()
            // Any result that is not this type is handled as a failure.
            if (connectResult is m62.c_2.b_2) {
                val data: ConnectionData? = connectResult.b()
                StreamChatAuthResult.Success(data?.user)
            } else {
                // When there is no error object, message is null and the event records the text
                // "null".
                val message = connectResult.a()?.a()
                manager.appEventsLogger.log(
                    AppEvent.ClientEvent(
                    name = "connect_user_error",
                    level = AppEventLogLevel.ERROR,
                    timestampMilliseconds = manager.timeProvider.getCurrentTimeMillis(),
                    params = mapOf(
                        "issue" to AppEvent.EventValue.StringValue("Failed to connect user"),
                        "error_msg" to AppEvent.EventValue.StringValue(message.toString()),
                    )
                ))
                Logger.e("Failed to connect: ${connectResult.a()?.a()}")
                // With no error object, a plain Throwable saying "Failed to authorize" is returned
                // instead.
                StreamChatAuthResult.Error(connectResult.a()?.let { m62.b_2.a(it) } ?: Throwable("Failed to authorize"))
            }
        }
    }
}
