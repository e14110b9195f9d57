package trainings.recovery

import app.collections.OpenInfo

// Dispatches the info click action.
class MapToContentStep2(val collection: RecoveryTrainingsContentMapper) : suspend () -> Unit {
    /**
     * The dispatcher is read from the mapper on every call, not captured.
     */
    override suspend fun invoke() {
        collection.actionDispatcher.dispatch(OpenInfo)
    }
}
