package lambdas

import app.chat.factory.GlobalState
import onetrust.state.OneTrustStatus

/**
 * State selectors in their compiled form, one per [kind]. Kind 1 is OneTrustSideEffects'
 * "showOneTrustUiOnAppLaunchAvailable": the consent SDK has started, so its UI can be shown.
 */
class SelectorLambda(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = when (kind) {
        1 -> state.oneTrustState.status is OneTrustStatus.InitSuccess
        else -> throw IllegalArgumentException("No selector of kind $kind")
    }
}
