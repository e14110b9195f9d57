/*
 * Packs the popup-viewed dispatch into a suspend lambda bound to the mapper's action dispatcher.
 */
package trainings.recovery

import app.collections.PopupViewed

// Dispatches the popup viewed action.
class MapToContentStep4(val mapper: RecoveryTrainingsContentMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(PopupViewed)
    }
}
