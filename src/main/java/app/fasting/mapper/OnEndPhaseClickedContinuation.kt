/*
 * Dispatches EndPhaseRequested through the current-fast mapper's action dispatcher when invoked.
 */
package app.fasting.mapper

import app.activity.FastingAction

internal class OnEndPhaseClickedContinuation(
    private val mapper: CurrentFastViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FastingAction.EndPhaseRequested)
    }
}
