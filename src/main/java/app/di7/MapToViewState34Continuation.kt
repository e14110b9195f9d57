package app.di7

import actions.FirmwareUpdateAction

/**
 * Suspend action of mapToViewState that retries the upgrade.
 */
class MapToViewState34Continuation(
    private val mapper: FirmwareUpdateViewStateMapper
) {
    /**
     * Uses the mapper's shared dispatcher, the same one behind its retry callback.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.invoke(FirmwareUpdateAction.RetryUpgrade)
    }
}
