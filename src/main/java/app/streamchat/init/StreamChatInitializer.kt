/*
 * Implements ChatRepository by turning each call into StreamChatManager work and ChatAction
 * dispatches, so results reach the app through ActionDispatcher rather than return values.
 * syncAuthorization checks connectivity before connecting, then dispatches LoadChatInfoData, the
 * same action observeEvents dispatches. fetchChatSettings loads chat info and dispatches either
 * the loaded data or a ChatLoadingFailure. openStreamChat authorizes with given chat info and then
 * reports the unread count. Failures and a successful authorization are logged to EventSink as
 * ClientEvents stamped with TimeProvider time.
 */
package app.streamchat.init

import analytics.events2.AppEvent
import analytics.events2.EventSink
import app.chat.effects.ChatAction
import app.chat.effects.ChatRepository
import app.chat.effects.StreamChatState
import app.di.factory4.PridaTroState
import app.di.factory4.isAllowed
import app.domain.model.TimeProvider
import usecase.Result
import streamchat.StreamChatManager
import chat.streaminfo.GetStreamChatInfoUseCase
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domain.core.error.NoConnectionException
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.streamchat.exceptions.NoAvailableChatsException
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult
import connectivity.ConnectionState2
import connectivity.isConnected
import user.User2 as User

/**
 * Keeps no mutable state of its own; all five overrides are suspend functions whose outcome is
 * visible only through dispatched actions and logged events.
 */
public class StreamChatInitializer(
    private val getStreamChatInfoUseCase: GetStreamChatInfoUseCase,
    private val chatManager: StreamChatManager,
    private val actionDispatcher: ActionDispatcher,
    private val appEventsLogger: EventSink,
    private val timeProvider: TimeProvider
) : ChatRepository {

    override suspend fun persistChatState(state: StreamChatState.Loaded) {
        // Only the first chat is used; an empty chat list or a null chatId becomes an empty string
        // via orEmpty.
        val chatId = state.streamChatInfo.chatInfo.chats.firstOrNull()?.chatId.orEmpty()
        val channel = chatManager.queryChannel(chatId)
        // A null channel from queryChannel is dispatched as a null active chat id.
        actionDispatcher.dispatch(ChatAction.ActiveChatUpdated(channel?.id))
    }

    override suspend fun syncAuthorization(
        isReauthorizing: Boolean,
        connectionState: ConnectionState2
    ) {
        // When offline, the event is logged and a NoConnectionException failure is dispatched,
        // returning before chatManager is touched at all.
        if (!connectionState.isConnected) {
            val event = AppEvent.ClientEvent(
                eventName = "no_internet_on_chat_init",
                logLevel = AppEventLogLevel.ERROR,
                timestampMillis = timeProvider.getCurrentTimeMillis(),
                customParams = mapOf("issue" to AppEvent.EventValue.StringValue("No internet on chat init")),
            )
            appEventsLogger.log(event)
            actionDispatcher.dispatch(ChatAction.ChatLoadingFailure(NoConnectionException))
            return
        }

        // disconnect runs before connect only when reauthorizing; otherwise connect is called
        // directly.
        if (isReauthorizing) chatManager.disconnect()
        chatManager.connect()
        actionDispatcher.dispatch(ChatAction.LoadChatInfoData)
    }

    override suspend fun observeEvents() {
        actionDispatcher.dispatch(ChatAction.LoadChatInfoData)
    }

    override suspend fun fetchChatSettings(pridaTroState: PridaTroState) {
        when (val result = getStreamChatInfoUseCase()) {
            is Result.Success -> {
                val chatInfo = result.value
                // The feature counts as enabled only for a Resolved state that isAllowed; every
                // other PridaTroState is treated as disabled.
                val isFeatureEnabled = pridaTroState is PridaTroState.Resolved && pridaTroState.isAllowed()
                // Failure needs both conditions: an empty chat list with a Resolved allowed state
                // still dispatches ChatInfoDataLoaded, while a non-empty list always does.
                if (chatInfo.chatInfo.chats.isEmpty() && !isFeatureEnabled) {
                    val event = AppEvent.ClientEvent(
                        eventName = "no_available_chats",
                        logLevel = AppEventLogLevel.ERROR,
                        timestampMillis = timeProvider.getCurrentTimeMillis(),
                        customParams = mapOf("issue" to AppEvent.EventValue.StringValue("No available chats")),
                    )
                    appEventsLogger.log(event)
                    actionDispatcher.dispatch(ChatAction.ChatLoadingFailure(NoAvailableChatsException))
                    return
                }
                actionDispatcher.dispatch(ChatAction.ChatInfoDataLoaded(chatInfo))
            }

            is Result.Failure -> {
                val event = AppEvent.ClientEvent(
                    eventName = "chat_loading_error",
                    logLevel = AppEventLogLevel.ERROR,
                    timestampMillis = timeProvider.getCurrentTimeMillis(),
                    customParams = mapOf(
                        "issue" to AppEvent.EventValue.StringValue("Chat loading error"),
                        "error_msg" to AppEvent.EventValue.StringValue(result.error.message.toString())
                    )
                )
                appEventsLogger.log(event)
                actionDispatcher.dispatch(ChatAction.ChatLoadingFailure(result.error))
            }
        }
    }

    override suspend fun openStreamChat(
        chatInfo: StreamChatInfo,
        user: User,
        isReauthorizing: Boolean
    ) {
        // As in syncAuthorization, an existing session is dropped before authorizing only when
        // reauthorizing.
        if (isReauthorizing) chatManager.disconnect()

        when (val authResult = chatManager.authorize(chatInfo, user)) {
            is StreamChatAuthResult.Success -> {
                val event = AppEvent.ClientEvent(
                    eventName = "authorize_in_chat_success",
                    logLevel = AppEventLogLevel.INFO,
                    timestampMillis = timeProvider.getCurrentTimeMillis(),
                    customParams = mapOf("info" to AppEvent.EventValue.StringValue("Successfully authorized"))
                )
                appEventsLogger.log(event)
                actionDispatcher.dispatch(ChatAction.AuthorizedSuccessfully)
            }

            is StreamChatAuthResult.Error -> {
                // An authorization error is dispatched without a logged event, and the return
                // skips the unread count fetch.
                actionDispatcher.dispatch(ChatAction.AuthorizationFailure(authResult.error))
                return
            }
        }

        // Uses the first chat id, like persistChatState; a null count dispatches nothing, so the
        // unread count keeps whatever value it had.
        val unreadMessagesCount = chatManager.fetchUnreadCount(chatInfo.chatInfo.chats.firstOrNull()?.chatId.orEmpty())
        if (unreadMessagesCount != null) {
            actionDispatcher.dispatch(ChatAction.UpdateUnreadMessages(unreadMessagesCount))
        }
    }
}
