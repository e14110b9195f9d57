package app.band.state

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import firmware2.FirmwareUpdateLinksModel
import java.util.LinkedHashSet

/**
 * Every state exposes availableStages through the base type, so callers need no cast; states
 * before Available pass an empty set.
 */
sealed class FirmwareUpdateState(open val availableStages: Set<FirmwareStage>) {

    /** The stages under the name the firmware update screen's mapper (BraceletsStateMapper) reads. */
    val stages: Set<FirmwareStage> get() = availableStages

    data object Initial : FirmwareUpdateState(emptySet())
    data object LocalReadyForLoading : FirmwareUpdateState(emptySet())
    data object BackendUpdateChecking : FirmwareUpdateState(emptySet())
    data class BackendUpdateReady(
        val updateModel: FirmwareUpdateLinksModel
    ) : FirmwareUpdateState(emptySet())

    /**
     * progress is a bare Int; no range is enforced here.
     */
    data class DownloadInProgress(
        val progress: Int
    ) : FirmwareUpdateState(emptySet()) {
        /** The stage a download is in: downloading the files. */
        val currentStage: FirmwareUpdatingStage get() = FirmwareUpdatingStage.DOWNLOADING_FILES
    }

    data class Available(
        override val availableStages: Set<FirmwareStage>,
        val availableVersion: String
    ) : FirmwareUpdateState(availableStages) {
        /** The offered version under the name the screen's mapper reads. */
        val version: String get() = availableVersion
    }

    /**
     * LinkedHashSet keeps insertion order, unlike the plain Set in other states, so callers must
     * build this exact type.
     */
    data class ResourcesReadyForUpdate(
        override val availableStages: LinkedHashSet<FirmwareStage>,
        val availableVersion: String,
        val isFromDebugPanel: Boolean
    ) : FirmwareUpdateState(availableStages)

    data class DfuConnecting(
        override val availableStages: Set<FirmwareStage>,
        val firmwareUpdatingStage: FirmwareUpdatingStage,
    ) : FirmwareUpdateState(availableStages)

    data class Failed(
        override val availableStages: Set<FirmwareStage>,
        val availableVersion: String
    ) : FirmwareUpdateState(availableStages) {
        /** The offered version under the name the screen's mapper reads. */
        val version: String get() = availableVersion
    }

    data class InstallingOnBand(
        override val availableStages: Set<FirmwareStage>,
        val currentStage: FirmwareUpdatingStage,
        val progress: Int,
    ) : FirmwareUpdateState(availableStages)

    data class NotAvailable(
        override val availableStages: Set<FirmwareStage>,
        val currentFirmwareVersion: String,
        val isSuccessfullyUpdated: Boolean,
        val isReinstallAvailable: Boolean,
    ) : FirmwareUpdateState(availableStages) {
        /** The band's version under the name the screen's mapper reads. */
        val firmwareVersion: String get() = currentFirmwareVersion
    }
}
