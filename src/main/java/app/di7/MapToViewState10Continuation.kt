package app.di7

import actions.FirmwareUpdateAction

/**
 * Suspend action of mapToViewState that cancels the upgrade.
 */
class MapToViewState10Continuation(
    private val mapper: FirmwareUpdateViewStateMapper
) {
    /**
     * Uses the mapper's shared dispatcher, the same one behind its cancel callback.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.invoke(FirmwareUpdateAction.CancelUpgrade)
    }
}
