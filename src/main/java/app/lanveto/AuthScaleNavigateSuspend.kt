/*
 * Runs the screen state's screenViewed action each time invokeSuspend is called.
 */
package app.lanveto

class AuthScaleNavigateSuspend(
    private val screenState: LanveToViewState
) {
    suspend fun invokeSuspend() {
        screenState.screenViewed.action()
    }
}
