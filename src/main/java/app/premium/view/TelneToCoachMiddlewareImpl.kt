package app.premium.view

import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.functions2.ScaleMeasurement
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import coachmessage.MeasurementMessageResult as MeasurementState
import java.util.Locale
import profilesync.LoadState
import streamchat.StreamChatManager

/**
 * The coach chat middleware of TelneToMibeRio (written from its registrations). While a premium
 * chat is loaded ("getUnreadMessagesCount") fetchProfile reads the chat's unread count and hands it
 * to the store. The measurement messages carry nothing the chat could send (MeasurementMessageResult
 * has no members) and the chat stand-in has no update events, so those members do nothing.
 */
class TelneToCoachMiddlewareImpl(
    private val streamChatManager: StreamChatManager,
    private val actionDispatcher: ActionDispatcher,
) : UserProfileDataSource {

    override suspend fun saveMeasurements(
        loadState: LoadState,
        streamChatState: StreamChatState,
        measurementState: MeasurementState
    ) {
    }

    override suspend fun fetchProfile(userId: String) {
        val unreadMessagesCount = streamChatManager.fetchUnreadCount(userId) ?: return
        actionDispatcher.dispatch(ChatAction.UpdateUnreadMessages(unreadMessagesCount))
    }

    override suspend fun loadConsents() {
    }

    override suspend fun formatMeasurements(
        scaleMeasurement: ScaleMeasurement,
        consentsState: ConsentsState,
        measurementSystem: MeasurementSystem,
        locale: Locale
    ) {
    }
}
