/*
 * Suspend callback that runs the view state's back-click action and ignores the scope.
 */
package app.goals.ui

import kotlinx.coroutines.CoroutineScope

internal class ConsentClickCoroutine(
    private val viewState: ScaleConsentViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.onBackClick.action()
    }
}
