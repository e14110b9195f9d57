/*
 * Forwards a firmware download progress value to the dispatcher, unchanged, as an update event.
 */
package app.bracelets.middleware

import analytics.bracelet.FirmwareUpdateEvent
import app.redux.ActionDispatcher

internal suspend fun bandFirmwareDownloadContinuation(
    actionDispatcher: ActionDispatcher,
    progress: Int
) {
    actionDispatcher.dispatch(FirmwareUpdateEvent.UpdateFirmwareDownloadProgress(progress))
}
