/*
 * Runs the given view state's back action as a suspend call.
 */
package cynorix

import app.composable.controls.WelbeLioViewState

internal class ManualSuspendAction(
    private val state: WelbeLioViewState
) {

    suspend operator fun invoke() {
        state.onBackClick.action()
    }
}
