/*
 * Suspending wrapper that fires the view state's backClicked action; the error screen runs it from
 * its back handler.
 */
package app.scale.connecterror

internal class ErrorScreenActionTwoCoroutine(
    private val viewState: ScaleConnectionErrorViewState
) {
    suspend fun invoke() {
        viewState.backClicked.action()
    }
}
