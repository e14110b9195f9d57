/*
 * Packs the info-click dispatch into a suspend lambda bound to the mapper's action dispatcher.
 */
package trainings.recovery

import app.collections.OpenInfo

// Dispatches the info click action.
class MapToContentStep2(val mapper: RecoveryTrainingsContentMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(OpenInfo)
    }
}
