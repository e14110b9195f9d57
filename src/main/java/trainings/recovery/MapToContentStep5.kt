package trainings.recovery

import app.collections.ClosePopupClicked

// Dispatches the "got it" click action.
class MapToContentStep5(val mapper: RecoveryTrainingsContentMapper) : suspend () -> Unit {
    /**
     * It repeats on every call, so one click dispatches ClosePopupClicked once.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ClosePopupClicked)
    }
}
