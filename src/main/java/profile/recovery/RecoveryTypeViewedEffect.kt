/*
 * Invoked on the screen's back click, it runs the view state's back action.
 */
package profile.recovery

internal class RecoveryTypeViewedEffect(
    private val viewState: RecoveryTypeViewState.LoadedState
) {
    suspend operator fun invoke() {
        viewState.back.action()
    }
}
