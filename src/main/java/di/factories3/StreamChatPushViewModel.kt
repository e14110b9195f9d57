package di.factories3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.deeplink3.DeepLink
import app.deeplink3.DeepLink.AboutCoach
import app.deeplink3.DeepLink.PremiumChat
import app.deeplink3.DeepLink.StreamChatPush
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlin.reflect.KClass

class StreamChatPushViewModel(
    val store: GlobalStateMachine,
    val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    // Per deep link type, the condition on the global state under which it may be opened.
    val conditionsByClass: Map<KClass<out DeepLink>, (GlobalState) -> Boolean> = mapOf(
        PremiumChat::class to { state -> state.shouldOpenStreamChatDeepLink() },
        AboutCoach::class to { state -> state.shouldOpenStreamChatDeepLink() },
        StreamChatPush::class to { state ->
            val loaded = state.chatState as? StreamChatState.Loaded
            // A chat state that is not Loaded gives null here, which is not Authorized, so the
            // push is refused.
            loaded?.authorizationState is AuthorizationState.Authorized
        },
    )

    /** Opens the home flow once the focus state has loaded; see [LaunchCoroutine]. */
    fun launchCoroutine() {
        LaunchCoroutine(viewModelScope, this).launch()
    }

    // Opens when the feature focus is still running, the chat is idle, or a coach is assigned
    // while the chat is authorized and has at least one chat with a known active status.
    private fun GlobalState.shouldOpenStreamChatDeepLink(): Boolean {
        val focusState = resolveFendaDexState(this) as? FocusLoadState.LoadedFocusState
        val loadedChat = chatState as? StreamChatState.Loaded
        val coachState = (zaltaDexState as? ZaltaDexState.LoadState.Loaded)?.takeIf { it.coachList.isNotEmpty() }
        // A focus state that is missing or not Loaded gives null, not false, so it counts as not
        // in progress.
        val isFocusInProgress = focusState?.mode?.isCompleted() == false
        val isChatIdle = chatState is StreamChatState.Initial
        val isAuthorized = loadedChat?.authorizationState is AuthorizationState.Authorized
        // A null response, data or chat list counts as no active chats because of the == true
        // check.
        val hasActiveChats = loadedChat?.streamChatInfo?.chatInfo?.chats
            ?.any { it.activeStatus != ChatActiveStatus.UNDEFINED } == true
        // && binds tighter than ||, so coach, authorization and active chats are required
        // together, while either of the first two alone is enough.
        return isFocusInProgress || isChatIdle || coachState != null && isAuthorized && hasActiveChats
    }
}

/**
 * The focus tabs carry no progress of their own, so a loaded focus never counts as completed.
 */
private fun FendaDexTabs.isCompleted(): Boolean = false
