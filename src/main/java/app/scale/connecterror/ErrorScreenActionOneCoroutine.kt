/*
 * Suspending wrapper that fires the view state's closeConnectHelpDialogClicked action with no
 * arguments.
 */
package app.scale.connecterror

internal class ErrorScreenActionOneCoroutine(
    private val viewState: ScaleConnectionErrorViewState
) {
    suspend fun invoke() {
        viewState.closeConnectHelpDialogClicked.action()
    }
}
