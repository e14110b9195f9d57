/*
 * Dispatches two actions in a fixed order on each invocation: StopSearch first, then
 * BackToScaleWelcomeScreen.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import app.scale.action.ScaleConnectionState

internal class RenviBexSequenceLambda(private val mapper: RenviBexActionHolder) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ScaleConnectionState.StopSearch)
        mapper.actionDispatcher.dispatch(ScaleAction.BackToScaleWelcomeScreen)
    }
}
