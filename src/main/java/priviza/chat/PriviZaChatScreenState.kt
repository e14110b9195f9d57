package priviza.chat

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import app.factories3.UiEffectProvider
import chateffect.PriviZaChatEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import event.Event
import priviza.uieffect.ErrorScreenState
import text.TextSpecs
import uieffect.pickUiEffect

/**
 * The chat screen's state in the form the first commit's PriviZaChatScreen reads, over the store's ChatScreenState
 * (written from the screen): Initial, Loading and Clearing are Loading, Loaded is Content, Error is Unavailable.
 * Every state reports the screen view; the unavailable chat reports its full-screen error's view.
 */
sealed class PriviZaChatScreenState {
    internal abstract val chatState: ChatScreenState

    val hasBottomBar: Boolean get() = chatState.isBottomTab

    open val analytics: Analytics get() = Analytics { chatState.screenViewed.action() }

    class Analytics internal constructor(private val screenViewed: suspend () -> Unit) {
        suspend fun onScreenViewed() = screenViewed()
    }

    data class Loading internal constructor(override val chatState: ChatScreenState) : PriviZaChatScreenState()

    data class Unavailable internal constructor(internal val error: ChatScreenState.Error) : PriviZaChatScreenState() {
        override val chatState: ChatScreenState get() = error

        override val analytics: Analytics get() = Analytics { error.onFullScreenErrorViewed.action() }
    }

    /** The loaded chat: its Stream channel and its session (the conversation). */
    data class Content internal constructor(internal val loaded: ChatScreenState.Loaded) : PriviZaChatScreenState() {
        override val chatState: ChatScreenState get() = loaded

        val channelId: String get() = loaded.channelId
        val conversationId: String get() = loaded.sessionId
        val focusInput: Boolean get() = !loaded.hasRequestedInputFocusThisSession

        /** The store gives no separate open event: the screen view is reported once, on entry. */
        val shouldTrackOpen: Boolean get() = false

        /** The store keeps no assistant state, so an idle assistant changes nothing. */
        suspend fun onAssistantIdle() = Unit
    }

    internal companion object {
        fun of(state: ChatScreenState): PriviZaChatScreenState = when (state) {
            is ChatScreenState.Loaded -> Content(state)
            is ChatScreenState.Error -> Unavailable(state)
            else -> Loading(state)
        }
    }
}

/**
 * The AI companion chat fragment's content (the source form of the first commit's compiled ChatFragmentContent): the
 * store's chat state and the full-screen error effects the UI effect dispatcher sends, each a message for the screen.
 */
@Composable
internal fun ChatFragmentContent(viewModel: PriviZaChatStore, navigator: UiEffectProvider) {
    val chatState = viewModel.viewState.collectAsState().value
    val effects = remember(navigator) { navigator.pickUiEffect<ErrorScreenState>() }
    val effect = effects.collectAsState(initial = UiEffectIdentity<ErrorScreenState>(null)).value
    val viewState = remember(chatState) { PriviZaChatScreenState.of(chatState) }
    val event = remember(effect) {
        (effect.effect as? ErrorScreenState.Visible)?.let {
            Event<PriviZaChatEffect>(PriviZaChatEffect.ShowMessage(TextSpecs.ResourceTitle(it.title), it.icon))
        }
    }
    PriviZaChatScreen(viewState, event)
}

/** A popup shown once per [key] (the design system's SnackbarEffect), in the form the chat screen calls it. */
@Composable
internal fun ShowPopup(hostState: PopupHostState, title: String, @DrawableRes icon: Int, key: Any?) =
    hostState.SnackbarEffect(title, icon, key)
