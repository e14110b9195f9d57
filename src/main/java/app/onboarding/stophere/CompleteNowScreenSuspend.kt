/*
 * Suspending block, launched by the bottom sheet's primary button, that runs the view state's
 * complete-now action, just as the dismiss path does.
 */
package app.onboarding.stophere

import kotlinx.coroutines.CoroutineScope

class CompleteNowScreenSuspend(
    private val viewState: StopHereViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.completeNowClick.action()
    }
}
