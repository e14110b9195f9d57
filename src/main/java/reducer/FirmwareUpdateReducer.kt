/*
 * Reduces firmware update events into the band's state. Each handled event replaces
 * firmwareUpdateState and sometimes firmwareUpdateConfig; any other event returns the same state
 * object. The resulting states include backend checking, available, download progress, DFU
 * connecting, installing with progress, failed and not available. Stages gathered earlier carry
 * into later states through availableStages, except where an event sets an empty set or brings its
 * own stages.
 */
package reducer

import analytics.bracelet.FirmwareUpdateEvent
import app.band.state.BraceletsState
import app.band.state.FirmwareStage
import app.band.state.FirmwareUpdateState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import java.util.LinkedHashSet

/**
 * Moves the band's firmware update state along the events the firmware update middleware
 * dispatches. Commands, taps and analytics events (FirmwareUpdateByStage, TryAgainClicked,
 * SendFirmwareUpdateError, ...) leave the state unchanged.
 */
internal class FirmwareUpdateReducer : (BraceletsState, FirmwareUpdateEvent) -> BraceletsState {

    /**
     * update and config are read once from the incoming state, and every branch copies from that
     * same snapshot.
     */
    override fun invoke(state: BraceletsState, action: FirmwareUpdateEvent): BraceletsState {
        val update = state.firmwareUpdateState
        val config = state.firmwareUpdateConfig
        // The three Available branches treat stages differently. Backend availability starts with
        // none, partial availability keeps the stages already held, and local success takes the
        // event's own stages.
        return when (action) {
            is FirmwareUpdateEvent.UpdateOldFirmwareVersion ->
                state.copy(firmwareUpdateConfig = config.copy(oldVersion = action.currentFirmwareVersion))
            // An object event, so it is matched by equality rather than by is.
            FirmwareUpdateEvent.CheckBackendAvailability ->
                state.copy(firmwareUpdateState = FirmwareUpdateState.BackendUpdateChecking)
            is FirmwareUpdateEvent.LocalReadyForLoading -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.LocalReadyForLoading,
                firmwareUpdateConfig = config.copy(hasPartialUpdate = action.hasPartialUpdate)
            )
            is FirmwareUpdateEvent.LocalUpdateSuccessLoaded -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.Available(action.availableStages, action.availableVersion)
            )
            is FirmwareUpdateEvent.BackendFirmwareUpdateAvailable -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.Available(emptySet(), action.availableVersion),
                firmwareUpdateConfig = config.copy(newVersion = action.availableVersion, hasPartialUpdate = action.hasPartialUpdate)
            )
            is FirmwareUpdateEvent.PartialUpdateAvailable -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.Available(update.availableStages, action.availableVersion),
                firmwareUpdateConfig = config.copy(newVersion = action.availableVersion, hasPartialUpdate = true)
            )
            is FirmwareUpdateEvent.BackendFirmwareLinksReceived ->
                state.copy(firmwareUpdateState = FirmwareUpdateState.BackendUpdateReady(action.update))
            is FirmwareUpdateEvent.UpdateFirmwareDownloadProgress ->
                state.copy(firmwareUpdateState = FirmwareUpdateState.DownloadInProgress(action.progress))
            is FirmwareUpdateEvent.FirmwareStageUpdate.Started -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.DfuConnecting(action.availableStages, action.firmwareUpdatingStage)
            )
            // The install on the band starts for the stage that is being connected for.
            FirmwareUpdateEvent.LocalUpdate.Started -> installing(state, FirmwareUpdatingStage.UPDATING_FIRMWARE)
            // Each Started event supplies only a fallback stage. It is used only when the current
            // state is not DfuConnecting.
            FirmwareUpdateEvent.ResourceUpdate.Started -> installing(state, FirmwareUpdatingStage.UPDATING_RESOURCES)
            FirmwareUpdateEvent.BackendUpdate.Started -> installing(state, FirmwareUpdatingStage.UPDATING_FONTS)
            is FirmwareUpdateEvent.UpdateProgressChanged -> {
                // Progress outside an install is dropped and the state comes back unchanged. For
                // example, progress 40 while DfuConnecting does not move anything.
                val installing = update as? FirmwareUpdateState.InstallingOnBand ?: return state
                state.copy(firmwareUpdateState = installing.copy(progress = action.progress))
            }
            // The band is not connected: the stage's file waits in the stages until it connects.
            is FirmwareUpdateEvent.ResourcesReadyForUpdate -> {
                // Copies the held stages into an insertion-ordered set, so the current state's set
                // is not modified and earlier stages keep their order.
                val stages = LinkedHashSet(update.availableStages)
                // A stage already listed keeps its first file. A second event for the same stage
                // with a new path adds nothing, though the version and debug flag still come from
                // the new event.
                if (stages.none { it.stage == action.stage }) stages.add(FirmwareStage(action.stage, action.filePath, action.fileSize))
                state.copy(
                    firmwareUpdateState = FirmwareUpdateState.ResourcesReadyForUpdate(stages, action.availableVersion, action.isFromDebugPanel)
                )
            }
            is FirmwareUpdateEvent.FirmwareStageUpdate.Failed -> failed(state, action.availableVersion)
            is FirmwareUpdateEvent.ResourceUpdate.Failed -> failed(state, action.availableVersion)
            is FirmwareUpdateEvent.BackendUpdate.Failed -> failed(state, action.availableVersion)
            is FirmwareUpdateEvent.LocalUpdate.Failed -> failed(state, action.availableVersion)
            is FirmwareUpdateEvent.BackendDownloadFailed -> failed(state, action.availableVersion)
            is FirmwareUpdateEvent.NotAvailable -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.NotAvailable(emptySet(), action.currentFirmwareVersion, false, action.isReinstallAvailable)
            )
            is FirmwareUpdateEvent.FirmwareUpdateFinished -> state.copy(
                firmwareUpdateState = FirmwareUpdateState.NotAvailable(emptySet(), action.currentFirmwareVersion, true, action.isReinstallAvailable)
            )
            else -> state
        }
    }

    /**
     * Starts an install at progress 0 and keeps the stages of whatever state came before.
     */
    private fun installing(state: BraceletsState, defaultStage: FirmwareUpdatingStage): BraceletsState {
        val update = state.firmwareUpdateState
        // For example, DfuConnecting with UPDATING_RESOURCES followed by LocalUpdate.Started gives
        // InstallingOnBand with UPDATING_RESOURCES, not UPDATING_FIRMWARE.
        val stage = (update as? FirmwareUpdateState.DfuConnecting)?.firmwareUpdatingStage ?: defaultStage
        return state.copy(firmwareUpdateState = FirmwareUpdateState.InstallingOnBand(update.availableStages, stage, 0))
    }

    /**
     * All five failure events land here. The stages held so far survive into Failed, paired with
     * the event's version.
     */
    private fun failed(state: BraceletsState, availableVersion: String): BraceletsState =
        state.copy(firmwareUpdateState = FirmwareUpdateState.Failed(state.firmwareUpdateState.availableStages, availableVersion))
}
