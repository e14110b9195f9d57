/*
 * Suspending block, launched by the bottom sheet's secondary button, that runs the complete-later
 * action held in the view state.
 */
package app.onboarding.stophere

import kotlinx.coroutines.CoroutineScope

class CompleteLaterClickSuspend(
    private val viewState: StopHereViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.completeLaterClick.action()
    }
}
