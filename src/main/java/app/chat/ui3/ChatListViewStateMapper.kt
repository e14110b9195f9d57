/*
 * Turns the global app state into the chat list view state, choosing the case from the chat state
 * first and, once that is loaded, from its authorization state. Each callback that does something
 * is an ActionFlow around a step handler built with this mapper, so handlers can reach the
 * decorated mapper's dispatcher through actionDispatcher. The bottom-tab flag and feature access
 * are worked out once per call and shared by all cases. Constructor values such as channelId,
 * source and isFirstLaunch only pass through to the handlers.
 */
package app.chat.ui3

import actions.ActionFlow
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.effects.findActiveChat
import app.chat.effects.hasSingleChat
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult

class ChatListViewStateMapper(
    private val decoratedMapper: ChatListViewStateMapper2,
    private val canShowChatList: Boolean,
    private val channelId: String,
    private val source: TelneToCoachChatSource,
    private val isFirstLaunch: Boolean
) : (GlobalState) -> ChatListViewState {

    /** The dispatcher of the decorated mapper, which the step handlers send their actions through. */
    val actionDispatcher get() = decoratedMapper.actionDispatcher

    /**
     * Builds new handler objects on every call, one set per incoming global state.
     */
    override fun invoke(state: GlobalState): ChatListViewState {
        val chatState = state.chatState
        val featureAccessState = FeatureAccessStateFactory.create(state = state)
        // True only when the resolved state is a LoadedFocusState whose mode contains the COACH
        // tab; any other state, or a null mode, gives false.
        val hasBottomTabChatItem = resolveFendaDexState(state)
            .let { stubState -> (stubState as? FocusLoadState.LoadedFocusState)?.mode?.containsTab(BottomTabItem.COACH) ?: false }
        // Chat state Initial maps to Initial, Loading to a Loading whose action does nothing,
        // Error to an Error whose reload runs step 7, and Loaded is decided by the authorization
        // state below.
        return when (chatState) {
            StreamChatState.Initial -> ChatListViewState.Initial
            StreamChatState.Loading ->
                ChatListViewState.Loading(
                    chatNotAuthorized = ActionFlow {},
                    isBottomTab = hasBottomTabChatItem,
                )

            is StreamChatState.Loaded -> {
                val streamChatInfo = chatState.streamChatInfo
                when (val authorizationState = chatState.authorizationState) {
                    is AuthorizationState.AuthorizationError ->
                        if (authorizationState.error == StreamChatAuthResult.Error.ChatNotInitialized) {
                            // A ChatNotInitialized error is shown as loading rather than as an
                            // error; its not-authorized action runs step 1 when the screen starts,
                            // through ChatNotAuthorizedAction.
                            ChatListViewState.Loading(
                                chatNotAuthorized = ActionFlow(action = MapViewStateStep1(this)),
                                isBottomTab = hasBottomTabChatItem,
                            )
                        } else {
                            // Any other authorization error offers a reload that runs step 2.
                            ChatListViewState.Error(
                                reloadClicked = ActionFlow(action = MapViewStateStep2(this)),
                                isBottomTab = hasBottomTabChatItem,
                            )
                        }

                    // While authorization is still pending, the action is a no-op, so the screen's
                    // start-up call does nothing.
                    AuthorizationState.Initial,
                    AuthorizationState.Loading ->
                        ChatListViewState.Loading(
                            chatNotAuthorized = ActionFlow {},
                            isBottomTab = hasBottomTabChatItem,
                        )

                    // This is the only branch that builds a Loaded state, so isChatConnected below
                    // is always true.
                    AuthorizationState.Authorized -> {
                        // True only if the list may be shown, hasSingleChat holds or exactly one
                        // chat is ACTIVE, and the coach profile feature is enabled. For example,
                        // canShowChatList true, two chats with one ACTIVE and the feature enabled
                        // gives true; with the feature off it gives false.
                        val shouldShowChatList = canShowChatList &&
                            (chatState.hasSingleChat() || streamChatInfo.chatInfo.chats.filter { it.activeStatus == ChatActiveStatus.ACTIVE }.size == 1) &&
                            featureAccessState.isEnabled(Feature.STREAM_CHAT_COACH_PROFILE)
                        // Falls back to the first chat when none is active. An empty chat list
                        // gives an empty chatId.
                        val chatId = chatState.findActiveChat()?.chatId ?: streamChatInfo.chatInfo.chats.firstOrNull()?.chatId.orEmpty()
                        // The flag is stored negated. When the value above is true,
                        // Loaded.shouldShowChatList is false, so NavigateToChatAction opens the
                        // chat and ScreenViewedAction does nothing; when it is false, the reverse
                        // happens.
                        ChatListViewState.Loaded(
                            shouldShowChatList = !shouldShowChatList,
                            navigateToChat = ActionFlow(
                                action = MapViewStateStep3(this,
                                        source,
                                        canShowChatList,
                                        channelId,
                                        chatId,
                                        featureAccessState,
                                        chatState,
                                        isFirstLaunch
                                    )
                            ),
                            channelClicked = ActionFlow(
                                action = MapViewStateStep4(this,
                                        source = source,
                                        chatState = chatState,
                                        isEnabled = isFirstLaunch
                                    )
                            ),
                            screenViewed = ActionFlow(action = MapConnectionStateStep5(this)),
                            backClicked = ActionFlow(action = MapViewStateStep6(this)),
                            isBottomTab = hasBottomTabChatItem,
                            isChatConnected = chatState.authorizationState == AuthorizationState.Authorized,
                        )
                    }
                }}

            is StreamChatState.Error ->
                ChatListViewState.Error(
                    reloadClicked = ActionFlow(action = MapViewStateStep7(this)),
                    isBottomTab = hasBottomTabChatItem,
                )
        }
    }
}
