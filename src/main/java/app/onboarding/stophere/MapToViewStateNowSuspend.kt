/*
 * Stored as completeNowClick, this dispatches CompleteNowClickedAction through the mapper's action
 * dispatcher when run.
 */
package app.onboarding.stophere

import app.onboarding.CompleteNowClickedAction

class MapToViewStateNowSuspend(
    private val mapper: StopHereViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CompleteNowClickedAction)
    }
}
