/*
 * Runs the screen state's backClicked action each time invokeSuspend is called.
 */
package app.lanveto

class AuthScaleTapSuspend(
    private val screenState: LanveToViewState
) {
    suspend fun invokeSuspend() {
        screenState.backClicked.action()
    }
}
