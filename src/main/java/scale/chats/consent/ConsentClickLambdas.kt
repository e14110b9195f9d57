package scale.chats.consent

import androidx.compose.runtime.MutableState
import applyaction.ApplyHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The privacy policy link: runs the view state's privacyPolicyClicked on the screen's scope. */
class PrivacyPolicyClickLambda(val scope: CoroutineScope, val viewState: ScaleChatsConsentViewState) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.privacyPolicyClicked.action() }
    }
}

/** The agree button: runs acceptClicked on the screen's scope. */
class PositiveClickLambda(val scope: CoroutineScope, val viewState: ScaleChatsConsentViewState) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.acceptClicked.action() }
    }
}

/** The decline button: runs declineClicked on the screen's scope. */
class NegativeClickLambda(val scope: CoroutineScope, val viewState: ScaleChatsConsentViewState) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.declineClicked.action() }
    }
}

/** The top bar's back icon: runs backClicked on the screen's scope. */
class BackClickLambda(val scope: CoroutineScope, val viewState: ScaleChatsConsentViewState) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.backClicked.action() }
    }
}

/** The Apply item's button: hands the item's current state value to [handler] on [scope]. */
class ApplyClickLambda(val scope: CoroutineScope, val handler: ApplyHandler, val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        scope.launch { handler.apply(state.value) }
    }
}
