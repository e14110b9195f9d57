package app.firmwareupdate

import app.firmwareupdate.FirmwareUpdateState

/**
 * Upload, progress and error are passed as the values they hold at click time.
 */
internal suspend fun FirmwareUpdateState.SelectFiles.selectFilesCollector() {
    startUpdateClicked.action(
        uploadState.value,
        progressState.value,
        errorState.value
    )
}
