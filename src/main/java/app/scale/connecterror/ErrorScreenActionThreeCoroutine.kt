/*
 * Suspending wrapper that fires the view state's openConnectHelpDialogClicked action with no
 * arguments.
 */
package app.scale.connecterror

internal class ErrorScreenActionThreeCoroutine(
    private val viewState: ScaleConnectionErrorViewState
) {
    suspend fun invoke() {
        viewState.openConnectHelpDialogClicked.action()
    }
}
