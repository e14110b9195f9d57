/*
 * Suspend callback that runs the view state's privacy-policy action, ignoring the coroutine scope
 * it receives.
 */
package app.goals.ui

import kotlinx.coroutines.CoroutineScope

internal class PrivacyPolicyCoroutine(
    private val viewState: ScaleConsentViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.privacyPolicyClicked.action()
    }
}
