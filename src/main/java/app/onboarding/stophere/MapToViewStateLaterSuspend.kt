/*
 * Stored as the view state's completeLaterClick action, this dispatches CompleteLaterClickedAction
 * through the mapper's action dispatcher.
 */
package app.onboarding.stophere

import app.onboarding.CompleteLaterClickedAction

class MapToViewStateLaterSuspend(
    private val mapper: StopHereViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CompleteLaterClickedAction)
    }
}
