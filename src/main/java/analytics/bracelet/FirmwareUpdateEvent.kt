/*
 * Defines a closed set of immutable event values for the band's firmware update flow: stage,
 * resource, backend and local update starts and failures, progress ticks, screen views and user
 * clicks. Each one derives from a single sealed root that implements BandAction, so a Kotlin when
 * over an event can be checked for exhaustiveness. Payload-free events are data objects with one
 * shared instance, and the rest are data classes compared by value. Two events hide their primary
 * constructor behind a public one that takes the same parameters in a different order.
 */
package analytics.bracelet

import app.band.state.FirmwareStage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import firmware.update.FirmwareUpdateError
import firmware2.FirmwareUpdateLinksModel

/**
 * Sealed, so every subtype is declared here and the compiler knows the full list of cases.
 */
internal sealed class FirmwareUpdateEvent : BandAction {
    public data object SdkInitializationFailed : FirmwareUpdateEvent()
    public data class UpdateOldFirmwareVersion(val currentFirmwareVersion: String) : FirmwareUpdateEvent()

    /**
     * The file size is a Float, so fractional sizes pass through unrounded.
     */
    public data class ResourcesReadyForUpdate(
        val stage: FirmwareUpdatingStage,
        val filePath: String,
        val fileSize: Float,
        val availableVersion: String,
        val isFromDebugPanel: Boolean
    ) : FirmwareUpdateEvent()

    /**
     * Progress is a plain Int with no range check, and download progress below has its own
     * separate event.
     */
    public data class UpdateProgressChanged(val progress: Int) : FirmwareUpdateEvent()
    public data class UpdateFirmwareDownloadProgress(val progress: Int) : FirmwareUpdateEvent()

    /**
     * Both version strings are stored as given; nothing here checks that they differ.
     */
    public data class FirmwareUpdateFinished(
        val oldFirmwareVersion: String,
        val currentFirmwareVersion: String,
        val isFromDebugPanel: Boolean,
        val isReinstallAvailable: Boolean
    ) : FirmwareUpdateEvent()

    /**
     * Groups the Started and Failed events for a single firmware updating stage, so a when can
     * match the whole group at once.
     */
    public sealed class FirmwareStageUpdate : FirmwareUpdateEvent() {
        public data class Failed(
            val firmwareUpdatingStage: FirmwareUpdatingStage,
            val availableVersion: String
        ) : FirmwareStageUpdate()

        public data class Started(
            val firmwareUpdatingStage: FirmwareUpdatingStage,
            val availableStages: Set<FirmwareStage>
        ) : FirmwareStageUpdate()
    }

    /**
     * ResourceUpdate, BackendUpdate and LocalUpdate have the same shape: a Started object and a
     * Failed class that keeps the available version.
     */
    public sealed class ResourceUpdate : FirmwareUpdateEvent() {
        public data object Started : ResourceUpdate()
        public data class Failed(val availableVersion: String) : ResourceUpdate()
    }

    public sealed class BackendUpdate : FirmwareUpdateEvent() {
        public data object Started : BackendUpdate()
        public data class Failed(val availableVersion: String) : BackendUpdate()
    }

    public sealed class LocalUpdate : FirmwareUpdateEvent() {
        public data object Started : LocalUpdate()
        public data class Failed(val availableVersion: String) : LocalUpdate()
    }

    public data class SendFirmwareUpdateError(
        val error: FirmwareUpdateError,
        val isFromDebugPanel: Boolean
    ) : FirmwareUpdateEvent()

    public data class ReinstallClicked(val isBackendUpdate: Boolean) : FirmwareUpdateEvent()
    public data object TryAgainClicked : FirmwareUpdateEvent()
    public data object IssueAfterUpdateClicked : FirmwareUpdateEvent()
    public data object SupportClicked : FirmwareUpdateEvent()
    public data object FailPopupViewed : FirmwareUpdateEvent()

    /**
     * The public constructor takes isUpdateAvailable last, but the primary constructor takes it
     * first, so component1() is isUpdateAvailable. For example, FirmwareUpdateScreenViewed(5,
     * "none", "1.2", true) stores isUpdateAvailable = true and approximateUpdateTimeInMin = 5.
     */
    public data class FirmwareUpdateScreenViewed private constructor(
        val isUpdateAvailable: Boolean,
        val approximateUpdateTimeInMin: Int,
        val lockedReason: String,
        val updateAvailableVersion: String
    ) : FirmwareUpdateEvent() {
        public constructor(
            approximateUpdateTimeInMin: Int,
            lockedReason: String,
            updateAvailableVersion: String,
            isUpdateAvailable: Boolean
        ) : this(isUpdateAvailable, approximateUpdateTimeInMin, lockedReason, updateAvailableVersion)
    }

    /**
     * availableVersion is nullable, so this event can be built without a known version.
     */
    public data class OpenFirmwareUpdateScreen(
        val isBandDetails: Boolean,
        val availableVersion: String?
    ) : FirmwareUpdateEvent()

    public data class StartFirmwareBackendDownloadAndUpdate(val reinstall: Boolean) : FirmwareUpdateEvent()
    public data class PartialUpdateAvailable(val availableVersion: String) : FirmwareUpdateEvent()
    public data object CheckBackendAvailability : FirmwareUpdateEvent()
    public data object CheckLocalAvailability : FirmwareUpdateEvent()
    public data object LoadLocalFirmwareUpdate : FirmwareUpdateEvent()
    public data class BackendFirmwareLinksReceived(val update: FirmwareUpdateLinksModel) : FirmwareUpdateEvent()
    /**
     * Same pattern: callers pass the version first, while the primary constructor and component1()
     * put the stage set first.
     */
    public data class LocalUpdateSuccessLoaded private constructor(
        val availableStages: Set<FirmwareStage>,
        val availableVersion: String
    ) : FirmwareUpdateEvent() {
        public constructor(
            availableVersion: String,
            availableStages: Set<FirmwareStage>
        ) : this(availableStages, availableVersion)
    }

    public data class BackendFirmwareUpdateAvailable(
        val availableVersion: String,
        val hasPartialUpdate: Boolean
    ) : FirmwareUpdateEvent()

    public data class LocalReadyForLoading(val hasPartialUpdate: Boolean) : FirmwareUpdateEvent()
    public data class BackendDownloadFailed(val availableVersion: String) : FirmwareUpdateEvent()
    public sealed class UpdateStartRequest : FirmwareUpdateEvent() {
        /**
         * availableVersion still takes part in equals and hashCode, but every StartUpdate built
         * through the public constructor carries the same value, so only the stage and the stage
         * set tell instances apart.
         */
        public data class StartUpdate private constructor(
            val availableStages: Set<FirmwareStage>,
            val currentStage: FirmwareUpdatingStage,
            val availableVersion: String
        ) : UpdateStartRequest() {
            // The available version is always empty for this request.
            public constructor(
                currentStage: FirmwareUpdatingStage,
                availableStages: Set<FirmwareStage>
            ) : this(availableStages, currentStage, "")
        }
    }

    /**
     * All six fields are required, with no defaults, so every caller has to set each flag
     * explicitly.
     */
    public data class FirmwareUpdateByStage(
        val availableStages: Set<FirmwareStage>,
        val currentStage: FirmwareUpdatingStage,
        val availableVersion: String,
        val isFromDebugPanel: Boolean,
        val isReinstall: Boolean,
        val isFirmwareDownloaded: Boolean
    ) : FirmwareUpdateEvent()

    /**
     * Keeps the current version alongside a flag for whether a reinstall can still be offered.
     */
    public data class NotAvailable(
        val currentFirmwareVersion: String,
        val isReinstallAvailable: Boolean
    ) : FirmwareUpdateEvent()
}
