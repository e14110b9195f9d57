/*
 * Suspending block, launched when the sheet is dismissed, that runs the complete-now action held
 * in the view state.
 */
package app.onboarding.stophere

import kotlinx.coroutines.CoroutineScope

class CompleteNowClickSuspend(
    private val viewState: StopHereViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.completeNowClick.action()
    }
}
