package scale.chats.consent

import actions.ActionFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.scale.action.ScaleAction
import app.scale.action.ScaleChatsConsentAction
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import redux.UiEffect

/**
 * The scale chats consent screen's store: its view state over the global store, each callback
 * dispatching its [ScaleChatsConsentAction] (back: [ScaleAction.BackClicked]) through [holder]'s dispatcher, and the UI effects that
 * dispatcher sends while the store lives.
 */
class ChatsConsentStore(
    globalStore: GlobalStateMachine,
    val holder: ActionDispatcherHolder,
) : MappedStateViewModel<GlobalState, ScaleChatsConsentViewState>(globalStore.state, ViewStateMapper(holder)) {

    val state: StateFlow<ScaleChatsConsentViewState> get() = stateFlow

    /** The UI effects for the screen to collect. */
    val dispatcher = UiEffects()

    init {
        viewModelScope.launch {
            holder.actionDispatcher.actions.filterIsInstance<UiEffect>().collect { dispatcher.uiEffects.emit(it) }
        }
    }

    class UiEffects {
        val uiEffects = MutableSharedFlow<UiEffect>()
    }

    /** The view state: the same callbacks whatever the global state. */
    private class ViewStateMapper(private val holder: ActionDispatcherHolder) : (GlobalState) -> ScaleChatsConsentViewState {
        private fun send(action: ScaleChatsConsentAction): ActionFlow<suspend () -> Unit> =
            ActionFlow(action = { holder.actionDispatcher.dispatch(action) })

        override fun invoke(state: GlobalState) = ScaleChatsConsentViewState(
            screenViewed = ActionFlow(action = { source: ScaleChatsConsentSource ->
                holder.actionDispatcher.dispatch(ScaleChatsConsentAction.ScreenViewed(source))
            }),
            acceptClicked = send(ScaleChatsConsentAction.AcceptClicked),
            declineClicked = send(ScaleChatsConsentAction.DeclineClicked),
            privacyPolicyClicked = send(ScaleChatsConsentAction.PrivacyPolicyClicked),
            backClicked = ActionFlow(action = { holder.actionDispatcher.dispatch(ScaleAction.BackClicked) }),
            noInternetPopupViewed = ActionFlow(action = DispatchFirstActionLambda(holder)),
            errorPopupViewed = ActionFlow(action = DispatchSecondActionLambda(holder)),
        )
    }
}

/** The view-model factory the consent fragment is injected with. */
interface ChatsConsentStoreFactory : ViewModelProvider.Factory

/** Builds a [ChatsConsentStore] over the module's global store and a new dispatcher holder per store. */
class ChatsConsentStoreFactoryImpl(private val module: ScaleModule) : ChatsConsentStoreFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatsConsentStore(module.repository.get(), module.factory.get()) as T
}
