/*
 * Packs the content-viewed dispatch into a suspend lambda bound to the mapper's action dispatcher.
 */
package trainings.recovery

import app.collections.ContentViewed

// Dispatches the content viewed action.
class MapToContentStep3(val mapper: RecoveryTrainingsContentMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ContentViewed)
    }
}
