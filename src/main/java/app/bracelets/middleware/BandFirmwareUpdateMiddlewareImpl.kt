/*
 * Runs a band's firmware update, from choosing a local or backend update through downloading files
 * to installing them on the band stage by stage. Each outcome is reported as dispatched actions,
 * UI effects and analytics events, not as return values. checkFirmwareUpdateAvailability and
 * checkBackendFirmwareUpdate decide what is offered. applyFirmwareUpdate fetches download links,
 * and downloadAndPrepareFirmware downloads the files and dispatches FirmwareUpdateByStage.
 * startFirmwareUpdate then installs one stage, and each following stage (resources, then fonts) is
 * handed back through another dispatched FirmwareUpdateByStage rather than a direct call. Two
 * per-MAC records outlive a single call: the interrupted stage and the unfinished-version record,
 * which are written during an update and cleared by updateFirmwareUpdateFlow after success.
 */
package app.bracelets.middleware

import app.band.state.ConnectionState2 as BandConnectionState
import app.band.state.BraceletsState
import app.band.state.FirmwareUpdateConfig as FirmwareUpdateAvailability
import app.band.state.FirmwareStage as FirmwareUpdateFile
import analytics.bracelet.BandAction
import analytics.bracelet.FirmwareUpdateEvent as FirmwareUpdateAction
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdateException
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.UpgradeRestriction
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.workoutme.R
import app.factories3.UiEffectDispatcher
import app.bracelet.FirmwareUpdateActions
import app.domain.model.TimeProvider
import device.data.BleDevice as BandDevice
import app.bracelets.upgrade.UpgradeRestrictionResolver.resolveUpgradeRestriction as getUpgradeRestriction
import java.io.File
import app.factories6.FeatureAccessState as FeatureFlags
import usecase.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.regex.NavigationActionWithId as NavigationAction
import navigation.navigateSafely
import app.connectivity.contract.ConnectivityMonitor
import bracelets.di.PolicyNavigator as FirmwareUpdateCoordinator
import firmware.FirmwareUpdateProgress as FileDownloader
import firmware.FirmwareStorage
import recording.AudioRecordingState as FirmwareUpdateSimulatorScenario
import recording.RecordingController as FirmwareUpdateSimulatorScenarioProvider
import app.analytics.events5.BandFirmwareDownloadSuccessEvent
import app.analytics.events5.BandFirmwareIssuesPopupScreenViewEvent
import app.analytics.events5.BandFirmwareUpdateFailTryTapEvent
import app.analytics.events5.BandFirmwareUpdateOpenTapEvent
import app.analytics.events5.BandFirmwareUpdateScreenViewEvent
import app.analytics.events5.BandFirmwareUpdateStopTapEvent
import app.analytics.events5.BandFirmwareUpdateSuccessEvent
import app.bracelets.CheckFirmwareUpdateAvailabilityRequest as CheckFirmwareUpdateAvailabilityParams
import app.bracelets.CheckFirmwareUpdateAvailabilityUseCase
import app.bracelets.BraceletsQueryTwo as ClearInterruptedFirmwareUpdateStageUseCase
import app.bracelets.GetPelviVanUseCase as ClearUnfinishedCurrentFirmwareUpdateVersionUseCase
import app.bracelets.ConnectDeviceUseCase
import app.bracelets.ConnectDeviceRequest as ConnectToDeviceForUpdateParams
import app.bracelets.DisconnectDeviceUseCase
import app.bracelets.GetBandFirmwareUpdateRequest as GetBandFirmwareUpdateDownloadLinksParams
import app.bracelets.GetFilteredBandDataUseCase as GetBandFirmwareUpdateDownloadLinksUseCase
import app.bracelets.GetBandStatusUseCase
import app.bracelets.GetBandFirmwareVersionUseCase as GetFirmwareVersionUseCase
import app.bracelets.GetInterruptedFirmwareUpdateStageRequest as GetInterruptedFirmwareUpdateStageParams
import app.bracelets.GetInterruptedFirmwareUpdateStageAction as GetInterruptedFirmwareUpdateStageUseCase
import app.bracelets.GetUnfinishedCurrentFirmwareVersionRequest as GetUnfinishedCurrentFirmwareUpdateVersionParams
import app.bracelets.GetFirmwareVersionUseCase as GetUnfinishedCurrentFirmwareUpdateVersionUseCase
import app.bracelets.HasAvailableBandFirmwareUpdateRequest as HasAvailableBandFirmwareUpdateParams
import app.bracelets.HasAvailableBandFirmwareUpdateUseCase
import app.bracelets.InitializeRealtekSdkUseCase
import app.bracelets.SetLoadBraceletsFirmwareUpdateRequest as LoadBraceletsFirmwareUpdateParams
import app.bracelets.LoadBraceletsFirmwareUpdateUseCase
import app.bracelets.BraceletsCountFlow as ObserveBandUpdateProgressUseCase
import app.bracelets.SendFirmwareUpdateResultRequest as SendFirmwareUpdateResultParams
import app.bracelets.SendFirmwareUpdateResultAction as SendFirmwareUpdateResultUseCase
import app.bracelets.SetCurrentFirmwareUpdateStageRequest as SetCurrentFirmwareUpdateStageParams
import app.bracelets.SetCurrentFirmwareUpdateStageUseCase
import app.bracelets.UnfinishedCurrentFirmwareUpdateVersionRequest as SetUnfinishedCurrentFirmwareUpdateVersionParams
import app.bracelets.StoreBandDataUseCase as SetUnfinishedCurrentFirmwareUpdateVersionUseCase
import app.bracelets.StartBandUpdateRequest as StartBandUpdateParams
import app.bracelets.StartBandUpdateUseCase
import timber.log.Timber
import hardware.state.HardwareState
import app.bracelet.model.DisconnectReason
import analytics.bracelet.BandAction2
import app.bracelet.model.isV101FirmwareOutdated
import app.bracelet.model.isV106FirmwareOutdated
import app.error.ErrorEffect
import firmware2.FirmwareComponentLink
import firmware2.FirmwareUpdateLinksModel as FirmwareDownloadLinks
import app.firmware.state.FirmwareUpdateState as FirmwareUpdateEffect
import app.zendesk.ZendeskCategory
import app.redux.ActionDispatcher
import firmware.update.FirmwareUpdateFilesInfo as FirmwareFile
import firmware.update.FirmwareUpdateError as FirmwareUpdateStep
import app.dorrevel.PhoneBatteryLevelState as PhoneState
import app.dorrevel.PhoneBatteryAction as PhoneStateAction
import analytics8.BraceletAnalytics

/**
 * Holds only read-only collaborators and no mutable fields of its own. Per-download bookkeeping
 * lives in a DownloadPreparationResult created for each call of downloadAndPrepareFirmware.
 */
class BandFirmwareUpdateMiddlewareImpl(
    private val getBandConnectionStatusUseCase: GetBandStatusUseCase,
    private val initializeRealtekSdkUseCase: InitializeRealtekSdkUseCase,
    private val connectToDeviceForUpdateUseCase: ConnectDeviceUseCase,
    private val startBandUpdateUseCase: StartBandUpdateUseCase,
    private val observeBandUpdateProgressUseCase: ObserveBandUpdateProgressUseCase,
    private val disconnectBandAfterUpdateUseCase: DisconnectDeviceUseCase,
    private val hasLocalAvailableBandFirmwareUpdateUseCase: HasAvailableBandFirmwareUpdateUseCase,
    private val loadBraceletsFirmwareUpdateUseCase: LoadBraceletsFirmwareUpdateUseCase,
    private val coordinator: FirmwareUpdateCoordinator,
    private val actionDispatcher: ActionDispatcher,
    private val analytics: BraceletAnalytics,
    private val setCurrentFirmwareUpdateStageUseCase: SetCurrentFirmwareUpdateStageUseCase,
    private val getInterruptedFirmwareUpdateStageUseCase: GetInterruptedFirmwareUpdateStageUseCase,
    private val clearInterruptedFirmwareUpdateStageUseCase: ClearInterruptedFirmwareUpdateStageUseCase,
    private val hasBackendAvailableBandFirmwareUpdateUseCase: CheckFirmwareUpdateAvailabilityUseCase,
    private val getFirmwareVersionUseCase: GetFirmwareVersionUseCase,
    private val getBandFirmwareUpdateDownloadLinksUseCase: GetBandFirmwareUpdateDownloadLinksUseCase,
    private val sendFirmwareUpdateResultUseCase: SendFirmwareUpdateResultUseCase,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val firmwareFileStorage: FirmwareStorage,
    private val fileDownloader: FileDownloader,
    private val connectivityManager: ConnectivityMonitor,
    private val setUnfinishedCurrentFirmwareUpdateVersionUseCase: SetUnfinishedCurrentFirmwareUpdateVersionUseCase,
    private val getUnfinishedCurrentFirmwareUpdateVersionUseCase: GetUnfinishedCurrentFirmwareUpdateVersionUseCase,
    private val clearUnfinishedCurrentFirmwareUpdateVersionUseCase: ClearUnfinishedCurrentFirmwareUpdateVersionUseCase,
    private val timeProvider: TimeProvider,
    private val firmwareUpdateSimulatorScenarioProvider: FirmwareUpdateSimulatorScenarioProvider,
) : FirmwareUpdateActions {

    override fun showFirmwareUpdate() {
        // Only records an analytics event; no state changes and nothing is dispatched.
        analytics.tracker.track(BandFirmwareUpdateFailTryTapEvent.event, null)
    }

    // Skips V_101 bands and calls without a band config. A backend update is not started here but
    // handed off through an action. Otherwise the bundled files are loaded and trimmed to the
    // stages still needed after an interruption.
    override suspend fun checkFirmwareUpdate(state: HardwareState, isBackendUpdate: Boolean) {
        val bandConfig = state.bandConfig ?: return
        val bandType = bandConfig.type
        if (bandType == BandType.V_101) return
        if (isBackendUpdate) {
            actionDispatcher.dispatch(FirmwareUpdateAction.StartFirmwareBackendDownloadAndUpdate(true))
            return
        }
        // If loading fails, the method returns without dispatching anything, so the caller sees no
        // failure action.
        val loadResult = loadBraceletsFirmwareUpdateUseCase(LoadBraceletsFirmwareUpdateParams(bandType))
        if (loadResult !is Result.Success) return
        val files = getFirmwareFilesToUpdate(bandConfig.macAddress, loadResult.data)
        // Files come back as an insertion-ordered set, so the first stage is the first one kept
        // from the loaded list. UPDATING_FIRMWARE is only a fallback for an empty set.
        val firstStage = files.firstOrNull()?.stage ?: FirmwareUpdatingStage.UPDATING_FIRMWARE
        actionDispatcher.dispatch(
            FirmwareUpdateAction.FirmwareUpdateByStage(files, firstStage, "8.0.0.0", false, true, true)
        )
    }

    override fun hideFirmwareUpdate() {
        // Analytics only, like the other show, hide and dismiss methods.
        analytics.tracker.track(BandFirmwareIssuesPopupScreenViewEvent.FIRMWARE_ISSUES_POPUP_VIEW, null)
    }

    // Asks the backend whether a newer firmware exists, guarded by the backend feature flag. It
    // yields exactly one of three actions: backend update available, partial update available, or
    // not available.
    override suspend fun checkBackendFirmwareUpdate(state: HardwareState, featureFlags: FeatureFlags) {
        if (!featureFlags.isEnabled(Feature.BAND_BACKEND_FIRMWARE_UPDATE)) return
        val bandConfig = state.bandConfig ?: return
        if (bandConfig.type == BandType.V_101) return
        val hasInterruptedUpdate = hasInterruptedFirmwareUpdate(bandConfig.macAddress)
        // A failed version read becomes an empty string rather than aborting, so the backend check
        // still runs with that value.
        val currentVersion = when (val versionResult = getFirmwareVersionUseCase()) {
            is Result.Success -> versionResult.data
            is Result.Failure -> ""
        }
        // An interrupted update is checked against the version it was started from
        var versionToCheck = currentVersion
        if (hasInterruptedUpdate) {
            // The stored record is keyed by MAC address; its currentVersion is the version the
            // band had when the interrupted update began.
            val unfinishedVersion = getUnfinishedCurrentFirmwareUpdateVersionUseCase(
                GetUnfinishedCurrentFirmwareUpdateVersionParams(bandConfig.macAddress)
            ).getOrNull()?.currentVersion
            if (unfinishedVersion != null) {
                versionToCheck = unfinishedVersion
            }
        }
        // Both a failed call and a successful call with no data become null here, and either falls
        // through to the partial or not-available branches.
        val availableUpdate = hasBackendAvailableBandFirmwareUpdateUseCase(
            CheckFirmwareUpdateAvailabilityParams(bandConfig.macAddress, versionToCheck)
        ).getOrNull()
        if (availableUpdate != null) {
            actionDispatcher.dispatch(
                FirmwareUpdateAction.BackendFirmwareUpdateAvailable(availableUpdate.availableVersion, hasInterruptedUpdate)
            )
            return
        }
        // Read a second time because the earlier read only ran when an update was interrupted.
        val unfinishedUpdate = getUnfinishedCurrentFirmwareUpdateVersionUseCase(
            GetUnfinishedCurrentFirmwareUpdateVersionParams(bandConfig.macAddress)
        ).getOrNull()
        // A partial update needs both an interrupted stage and a stored unfinished record; either
        // one alone reports not available. For example, an interrupted stage with no record gives
        // NotAvailable with the current version.
        if (!hasInterruptedUpdate || unfinishedUpdate == null) {
            actionDispatcher.dispatch(
                FirmwareUpdateAction.NotAvailable(currentVersion, bandConfig.type == BandType.V_106)
            )
            return
        }
        actionDispatcher.dispatch(FirmwareUpdateAction.PartialUpdateAvailable(unfinishedUpdate.targetVersion))
    }

    // Passes the use case's progress flow through unchanged, without mapping or buffering.
    override fun observeUpdatingProgress(): Flow<Int> = observeBandUpdateProgressUseCase()

    // Installs one stage of an update. It is called once per stage, and the firmware stage
    // triggers the resources stage, which in turn triggers fonts, through dispatched actions.
    // Failures end the call after dispatching stage failure, error-report and UI effects.
    override suspend fun startFirmwareUpdate(
        braceletsState: BraceletsState,
        phoneState: PhoneState,
        bandConfig: BandDevice.BandBleDevice?,
        files: Set<FirmwareUpdateFile>,
        stage: FirmwareUpdatingStage,
        newVersion: String,
        isRetry: Boolean,
        isResumed: Boolean,
        isFromIssuesPopup: Boolean,
        areFilesDownloaded: Boolean
    ) {
        // The old version saved in state takes precedence over the freshly read one in every
        // analytics call below.
        val savedCurrentVersion = braceletsState.firmwareUpdateConfig.oldVersion
        val currentVersion = when (val versionResult = getFirmwareVersionUseCase()) {
            is Result.Success -> versionResult.data
            is Result.Failure -> ""
        }
        // Start analytics, the old-version update and the upgrade-restriction check run only for a
        // fresh firmware stage. Retries, resumes and later stages skip them.
        if (stage == FirmwareUpdatingStage.UPDATING_FIRMWARE && !isRetry && !isResumed) {
            analytics.trackFirmwareUpdateStart(
                if (isFromIssuesPopup) ScreenNameSource.BAND_FIRMWARE_UPDATE_ISSUES_POPUP_SCREEN
                else ScreenNameSource.BAND_FIRMWARE_UPDATE,
                savedCurrentVersion ?: currentVersion,
                newVersion,
                areFilesDownloaded
            )
            actionDispatcher.dispatch(FirmwareUpdateAction.UpdateOldFirmwareVersion(currentVersion))
            // A restriction other than NONE stops the update before the stage is stored or the
            // band is touched. The UI gets the restriction with the current time instead.
            val restriction = getUpgradeRestriction(braceletsState, phoneState)
            if (restriction != UpgradeRestriction.NONE) {
                uiEffectDispatcher.emitEffect(
                    FirmwareUpdateEffect.ReinstallRestriction(restriction, timeProvider.getCurrentTimeMillis())
                )
                return
            }
        }
        // A missing band or an empty file set ends the call silently, with no failure action.
        if (bandConfig == null || files.isEmpty()) return
        // The stage is stored for this MAC before the SDK or connection is tried, so a crash or
        // drop after this point leaves a record of where the update stopped.
        setCurrentFirmwareUpdateStageUseCase(SetCurrentFirmwareUpdateStageParams(stage, bandConfig.macAddress))
        // SDK initialisation failure sends two actions: one for state and one that reports the
        // error step together with the retry flag.
        if (initializeRealtekSdkUseCase() is Result.Failure) {
            actionDispatcher.dispatch(FirmwareUpdateAction.SdkInitializationFailed)
            actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.SdkInitializationFailed, isRetry))
            return
        }
        actionDispatcher.dispatch(FirmwareUpdateAction.FirmwareStageUpdate.Started(stage, files))
        val macAddress = bandConfig.macAddress
        val connectionResult = connectToDeviceForUpdateUseCase(ConnectToDeviceForUpdateParams(macAddress))
        // Connection failure is tracked with no error code, marks the stage failed in state,
        // reports ConnectionFailed and shows a failure effect.
        if (connectionResult is Result.Failure) {
            analytics.trackFirmwareUpdateError(
                null,
                connectionResult.error.message,
                savedCurrentVersion ?: currentVersion,
                newVersion
            )
            actionDispatcher.dispatch(FirmwareUpdateAction.FirmwareStageUpdate.Failed(stage, newVersion))
            actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.ConnectionFailed, isRetry))
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Failed(stage))
            return
        }
        if (stage == FirmwareUpdatingStage.UPDATING_FIRMWARE) {
            // A null path means the stage has no file. getFilePathForStage has already dispatched
            // the failure in that case, so this only returns.
            val firmwarePath = getFilePathForStage(
                stage,
                files,
                savedCurrentVersion ?: currentVersion,
                newVersion,
                isRetry
            ) ?: return
            // A null resources path tells installFirmware to finish the whole update after the
            // firmware itself.
            val resourcesPath = files.firstOrNull { it.stage == FirmwareUpdatingStage.UPDATING_RESOURCES }?.filePath
            val installResult = installFirmware(
                bandConfig,
                firmwarePath,
                resourcesPath,
                savedCurrentVersion ?: currentVersion,
                newVersion,
                isRetry
            )
            // installFirmware has already dispatched every failure action, so nothing more is
            // needed here.
            if (installResult is Result.Failure) return
            val stages = files.map { it.stage }
            // The resources stage is requested through the dispatcher, carrying the same retry,
            // popup and downloaded flags forward.
            if (stages.contains(FirmwareUpdatingStage.UPDATING_RESOURCES)) {
                actionDispatcher.dispatch(
                    FirmwareUpdateAction.FirmwareUpdateByStage(
                        files,
                        FirmwareUpdatingStage.UPDATING_RESOURCES,
                        newVersion,
                        isRetry,
                        isFromIssuesPopup,
                        areFilesDownloaded
                    )
                )
            }
        }
        // Only resources and fonts reach installComponent. The firmware stage and
        // DOWNLOADING_FILES end here, since firmware was installed above.
        if (stage != FirmwareUpdatingStage.UPDATING_RESOURCES && stage != FirmwareUpdatingStage.UPDATING_FONTS) return
        installComponent(bandConfig, files, stage, savedCurrentVersion ?: currentVersion, newVersion, isRetry)
    }

    override fun dismissFirmwareUpdate() {
        // Analytics only.
        analytics.tracker.track(BandFirmwareUpdateStopTapEvent, null)
    }

    // Reports a failed step to the backend. Nothing is sent when skipped, when the backend flag is
    // off, with no band or a V_101 band, or when no target version is known.
    override suspend fun sendFirmwareUpdateFailure(
        featureFlags: FeatureFlags,
        state: HardwareState,
        newVersion: String?,
        step: FirmwareUpdateStep,
        shouldSkip: Boolean
    ) {
        if (shouldSkip) return
        if (!featureFlags.isEnabled(Feature.BAND_BACKEND_FIRMWARE_UPDATE)) return
        val bandConfig = state.bandConfig ?: return
        if (bandConfig.type == BandType.V_101) return
        if (newVersion != null) {
            sendFirmwareUpdateResultUseCase(
                SendFirmwareUpdateResultParams(newVersion, bandConfig.macAddress, false, step)
            )
        }
    }

    // Decides whether a bundled update applies to the connected band, using the firmware data
    // reported on connection. It needs a Connected state and a band config, and returns silently
    // without them.
    override suspend fun checkFirmwareUpdateAvailability(
        braceletsState: BraceletsState,
        state: HardwareState,
        featureFlags: FeatureFlags
    ) {
        val connectionState = braceletsState.connectionState as? BandConnectionState.Connected ?: return
        val pelviVan = connectionState.hardwareData
        val bandConfig = state.bandConfig ?: return
        val interruptedStageResult = getInterruptedFirmwareUpdateStageUseCase(
            GetInterruptedFirmwareUpdateStageParams(connectionState.connectedBandBleDevice.macAddress)
        )
        // Only a successful lookup with a non-null stage counts as interrupted; a failed lookup
        // counts as not interrupted.
        val hasInterruptedUpdate = (interruptedStageResult as? Result.Success)?.data != null
        val hasLocalUpdate = hasLocalAvailableBandFirmwareUpdateUseCase(
            HasAvailableBandFirmwareUpdateParams(bandConfig.type)
        )
        // Both types need a bundled update and either outdated firmware or an interrupted update.
        // V_106 additionally needs the firmware update feature flag; every other type gets false.
        val isUpdateAvailable = when (bandConfig.type) {
            BandType.V_101 -> hasLocalUpdate &&
                (isV101FirmwareOutdated(pelviVan) || hasInterruptedUpdate)
            BandType.V_106 -> hasLocalUpdate && featureFlags.isEnabled(Feature.BAND_FIRMWARE_UPDATE) &&
                (isV106FirmwareOutdated(pelviVan) || hasInterruptedUpdate)
            else -> false
        }
        if (isUpdateAvailable) {
            actionDispatcher.dispatch(FirmwareUpdateAction.LocalReadyForLoading(hasInterruptedUpdate))
            return
        }
        val unfinishedUpdate = getUnfinishedCurrentFirmwareUpdateVersionUseCase(
            GetUnfinishedCurrentFirmwareUpdateVersionParams(bandConfig.macAddress)
        ).getOrNull()
        // Same fallback as the backend check: with no local update, a partial update is offered
        // only when both the interrupted stage and the unfinished record exist.
        if (!hasInterruptedUpdate || unfinishedUpdate == null) {
            actionDispatcher.dispatch(
                FirmwareUpdateAction.NotAvailable(
                    pelviVan.firmwareVersion,
                    bandConfig.type == BandType.V_106
                )
            )
            return
        }
        actionDispatcher.dispatch(FirmwareUpdateAction.PartialUpdateAvailable(unfinishedUpdate.targetVersion))
    }

    // Opens the update screen. First it dispatches the matching availability check and a
    // battery-level request, so both are under way when the screen appears.
    override suspend fun confirmFirmwareUpdate(
        isFromBandInfo: Boolean,
        isBackendUpdate: Boolean,
        currentFirmwareUpdateVersion: String?
    ) {
        if (!isBackendUpdate) {
            actionDispatcher.dispatch(FirmwareUpdateAction.CheckLocalAvailability)
        } else {
            actionDispatcher.dispatch(FirmwareUpdateAction.CheckBackendAvailability)
        }
        actionDispatcher.dispatch(PhoneStateAction.RequestBatteryLevel)
        // Null and empty versions are both tracked as "none"; the source is "band_info" or
        // "band_settings".
        analytics.tracker.track(
            BandFirmwareUpdateOpenTapEvent(
                if (isFromBandInfo) "band_info" else "band_settings",
                if (currentFirmwareUpdateVersion.isNullOrEmpty()) "none" else currentFirmwareUpdateVersion
            ),
            null
        )
        coordinator.navigator.navController.navigateSafely(
            NavigationAction(R.id.action_show_update_firmware_screen)
        )
    }

    // Finishes a successful update. The interrupted stage and unfinished record are cleared before
    // anything else, so a later check no longer offers a resume.
    override suspend fun updateFirmwareUpdateFlow(
        featureFlags: FeatureFlags,
        state: HardwareState,
        resultVersion: String?,
        isSimulation: Boolean,
        oldFirmwareVersion: String,
        newFirmwareVersion: String
    ) {
        clearInterruptedFirmwareUpdateStageUseCase()
        clearUnfinishedCurrentFirmwareUpdateVersionUseCase()
        if (!isSimulation) {
            // Simulated runs update state but record no success analytics.
            analytics.tracker.track(BandFirmwareUpdateSuccessEvent(oldFirmwareVersion, newFirmwareVersion), null)
        }
        // Runs even when no band config is present, because the band-config returns come after it.
        actionDispatcher.dispatch(FirmwareUpdateAction.UpdateOldFirmwareVersion(newFirmwareVersion))
        val macAddress = state.bandConfig?.macAddress ?: return
        val bandConfig = state.bandConfig ?: return
        // The success result goes to the backend only for real V_106 updates with the backend flag
        // on and a known result version.
        if (!featureFlags.isEnabled(Feature.BAND_BACKEND_FIRMWARE_UPDATE) ||
            bandConfig.type != BandType.V_106 ||
            resultVersion == null ||
            isSimulation
        ) return
        sendFirmwareUpdateResultUseCase(SendFirmwareUpdateResultParams(resultVersion, macAddress, true, null))
    }

    // Turns the screen state into analytics strings. For example, errorCode 5, lockedReason
    // "battery" and available version X give ("yes", X, "yes", "battery", "5"). If
    // isUpdateAvailable is false, the version and has-locked fields become "none" while the reason
    // still passes through.
    override fun trackFirmwareUpdateScreenView(
        errorCode: Int,
        lockedReason: String,
        updateAvailableVersion: String,
        isUpdateAvailable: Boolean
    ) {
        val hasLockedReason = if (lockedReason.isEmpty()) "no" else "yes"
        // Zero is reported as "none"; any other code is reported as its decimal text.
        val backendErrorCode = if (errorCode == 0) "none" else errorCode.toString()
        analytics.tracker.track(
            BandFirmwareUpdateScreenViewEvent(
                if (isUpdateAvailable) "yes" else "no",
                if (isUpdateAvailable) updateAvailableVersion else "none",
                if (isUpdateAvailable) hasLockedReason else "none",
                if (lockedReason.isEmpty()) "none" else lockedReason,
                backendErrorCode
            ),
            null
        )
    }

    override suspend fun contactSupport() {
        // The tap is tracked before the network check, so it is counted even when the user is
        // offline.
        analytics.trackContactSupportTap(ScreenNameSource.BAND_FIRMWARE_UPDATE_ISSUES_POPUP_SCREEN)
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ErrorEffect.NetworkUnavailable)
            return
        }
        actionDispatcher.dispatch(FeedbackAction.ContactSupportWithHardwareIssue(ZendeskCategory.FirmwareUpdate))
    }

    // Loads the bundled update files for the connected band and reports them together with the
    // fixed target version for its type.
    override suspend fun loadLocalFirmwareUpdate(braceletsState: BraceletsState, state: HardwareState) {
        val connectionState = braceletsState.connectionState as? BandConnectionState.Connected ?: return
        val pelviVan = connectionState.hardwareData
        val bandConfig = state.bandConfig ?: return
        val bandType = bandConfig.type
        val targetVersion = when (bandType) {
            BandType.V_101 -> "7.6.4.0"
            BandType.V_106 -> "8.0.0.0"
            else -> throw NoWhenBranchMatchedException()
        }
        val isV106 = bandType == BandType.V_106
        if (!hasLocalAvailableBandFirmwareUpdateUseCase(HasAvailableBandFirmwareUpdateParams(bandType))) {
            actionDispatcher.dispatch(FirmwareUpdateAction.NotAvailable(pelviVan.firmwareVersion, isV106))
            return
        }
        when (val loadResult = loadBraceletsFirmwareUpdateUseCase(LoadBraceletsFirmwareUpdateParams(bandConfig.type))) {
            is Result.Success -> {
                // The files are trimmed by the interrupted stage of the connected device's MAC, as
                // in checkFirmwareUpdateAvailability.
                val files = getFirmwareFilesToUpdate(connectionState.connectedBandBleDevice.macAddress, loadResult.data)
                actionDispatcher.dispatch(FirmwareUpdateAction.LocalUpdateSuccessLoaded(targetVersion, files))
            }
            is Result.Failure -> {
                // A load failure is reported the same way as having no bundled update at all.
                actionDispatcher.dispatch(
                    FirmwareUpdateAction.NotAvailable(pelviVan.firmwareVersion, isV106)
                )
            }
        }
    }

    // Starts a backend update: fetches download links for the right starting version, then
    // downloads and prepares the files. It needs network access and a band config, returning
    // without work otherwise.
    override suspend fun applyFirmwareUpdate(
        state: HardwareState,
        braceletsState: BraceletsState,
        phoneState: PhoneState,
        availability: FirmwareUpdateAvailability,
        isFromIssuesPopup: Boolean
    ) {
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ErrorEffect.NetworkUnavailable)
            return
        }
        val bandConfig = state.bandConfig ?: return
        val hasInterruptedUpdate = hasInterruptedFirmwareUpdate(bandConfig.macAddress)
        val currentVersion = when (val versionResult = getFirmwareVersionUseCase()) {
            is Result.Success -> versionResult.data
            is Result.Failure -> ""
        }
        // The version read now is stored as the old version before the links are requested, even
        // if the request later fails.
        actionDispatcher.dispatch(FirmwareUpdateAction.UpdateOldFirmwareVersion(currentVersion))
        val unfinishedUpdate = getUnfinishedCurrentFirmwareUpdateVersionUseCase(
            GetUnfinishedCurrentFirmwareUpdateVersionParams(bandConfig.macAddress)
        ).getOrNull()
        // An interrupted update continues from the version it was started from
        val versionInfo = if (hasInterruptedUpdate && unfinishedUpdate != null) {
            val unfinishedVersion = unfinishedUpdate.currentVersion
            Pair(unfinishedVersion, unfinishedVersion == unfinishedUpdate.targetVersion)
        } else {
            Pair(currentVersion, isFromIssuesPopup)
        }
        val versionToLoad = versionInfo.first
        val isReinstall = versionInfo.second
        val linksResult = getBandFirmwareUpdateDownloadLinksUseCase(
            GetBandFirmwareUpdateDownloadLinksParams(bandConfig.macAddress, versionToLoad, isReinstall)
        )
        when (linksResult) {
            is Result.Failure -> {
                // A links failure reports DownloadFailed as not a retry. It records the backend
                // message in analytics, falling back to an empty available version, and shows the
                // download-failed effect.
                actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.DownloadFailed, false))
                analytics.trackFirmwareUpdateFailure(
                    currentVersion,
                    availability.availableVersion ?: "",
                    "backend_error: ${linksResult.error.message}",
                    FirmwareUpdateStep.DownloadFailed.key
                )
                uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.DownloadFailed)
            }
            is Result.Success -> {
                val downloadLinks = linksResult.data
                // The links are put into state before the download begins.
                actionDispatcher.dispatch(FirmwareUpdateAction.BackendFirmwareLinksReceived(downloadLinks))
                // The record is written only when none exists, so retries keep the version from
                // the first attempt instead of overwriting it.
                if (unfinishedUpdate == null) {
                    setUnfinishedCurrentFirmwareUpdateVersionUseCase(
                        SetUnfinishedCurrentFirmwareUpdateVersionParams(
                            currentVersion,
                            downloadLinks.version,
                            bandConfig.macAddress
                        )
                    )
                }
                downloadAndPrepareFirmware(
                    braceletsState,
                    phoneState,
                    downloadLinks,
                    bandConfig,
                    currentVersion,
                    isFromIssuesPopup
                )
            }
        }
    }

    // Downloads every missing component at once and dispatches a single combined progress value.
    // It also fills preparation.downloadedFilePathsMap with each component's target path before
    // its download starts.
    suspend fun downloadFiles(preparation: DownloadPreparationResult, downloadLinks: FirmwareDownloadLinks) {
        val progressFlows = preparation.filesToDownload.map { component ->
            val filePath = firmwareFileStorage.getFilePath(downloadLinks.version, component.url, component.type)
            preparation.downloadedFilePathsMap[component.url] = filePath
            val fileProgressMap = preparation.fileProgressMap
            // The divisor counts all components, including files already on disk that start at
            // 100. The average therefore covers the whole set, not only the downloads.
            val totalFilesCount = downloadLinks.componentList.components.size
            fileDownloader.download(component.url, filePath)
                .distinctUntilChanged()
                .map { progress ->
                    synchronized(fileProgressMap) {
                        fileProgressMap[component.url] = progress
                        fileProgressMap.values.sum() / totalFilesCount
                    }
                }
        }
        // With nothing to download there is nothing to combine, so no progress is dispatched.
        if (progressFlows.isEmpty()) return
        // Each flow already yields the overall average, so the largest of the latest values is
        // taken. distinctUntilChanged then drops repeated percentages before dispatch.
        combine(progressFlows) { progresses -> progresses.max() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .collect { progress ->
                actionDispatcher.dispatch(FirmwareUpdateAction.UpdateFirmwareDownloadProgress(progress))
            }
    }

    // Converts loaded file infos into the set of stages to install for this MAC, dropping stages
    // an interrupted update already completed. Input order is kept, and equal entries collapse
    // into one.
    suspend fun getFirmwareFilesToUpdate(
        macAddress: String,
        firmwareFiles: List<FirmwareFile>
    ): Set<FirmwareUpdateFile> {
        val interruptedStageResult = getInterruptedFirmwareUpdateStageUseCase(
            GetInterruptedFirmwareUpdateStageParams(macAddress)
        )
        val interruptedStage = (interruptedStageResult as? Result.Success)?.data
        // After an interruption only the stages that were not finished yet are repeated
        return firmwareFiles
            .filter { file ->
                when {
                    // Example: interrupted at UPDATING_RESOURCES, files for firmware, resources
                    // and fonts give resources and fonts. Interrupted at UPDATING_FONTS, the same
                    // files give only fonts.
                    interruptedStage == null -> true
                    interruptedStage == FirmwareUpdatingStage.UPDATING_RESOURCES ->
                        file.stage != FirmwareUpdatingStage.UPDATING_FIRMWARE
                    interruptedStage == FirmwareUpdatingStage.UPDATING_FONTS ->
                        file.stage == FirmwareUpdatingStage.UPDATING_FONTS
                    else -> true
                }
            }
            .map { file -> FirmwareUpdateFile(file.size, file.stage, file.filePath) }
            .toSet()
    }

    // Returns the path of the first file for the stage. On a miss it dispatches the full
    // stage-failure sequence itself and returns null, so callers only need to return.
    suspend fun getFilePathForStage(
        stage: FirmwareUpdatingStage,
        files: Set<FirmwareUpdateFile>,
        currentVersion: String,
        newVersion: String,
        isRetry: Boolean
    ): String? {
        val filePath = files.firstOrNull { it.stage == stage }?.filePath
        if (filePath != null) return filePath
        analytics.trackFirmwareUpdateError(null, "Stage not found: $stage", currentVersion, newVersion)
        actionDispatcher.dispatch(FirmwareUpdateAction.FirmwareStageUpdate.Failed(stage, newVersion))
        // A missing file is reported with the ConnectionFailed step.
        actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.ConnectionFailed, isRetry))
        uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Failed(stage))
        return null
    }

    // Prepares the version directory, works out which components still need downloading, checks
    // upgrade restrictions, downloads, and then dispatches the first install stage. Components
    // already on disk are reused, not downloaded again.
    suspend fun downloadAndPrepareFirmware(
        braceletsState: BraceletsState,
        phoneState: PhoneState,
        downloadLinks: FirmwareDownloadLinks,
        bandConfig: BandDevice.BandBleDevice,
        currentVersion: String,
        isFromIssuesPopup: Boolean
    ) {
        val newVersion = downloadLinks.version
        firmwareFileStorage.prepareVersionDirectory(newVersion)
        val components = downloadLinks.componentList.components
        // Both maps are keyed by component URL, so components sharing a URL become one entry.
        val fileProgressMap = LinkedHashMap<String, Int>()
        val downloadedFilePathsMap = LinkedHashMap<String, String>()
        val filesToDownload = ArrayList<FirmwareComponentLink>()
        // Files already on disk count as fully downloaded
        for (component in components) {
            val url = component.url
            fileProgressMap[url] = 0
            val filePath = firmwareFileStorage.getFilePath(newVersion, url, component.type)
            // An existing file is taken as complete at 100 and recorded with its path. Only
            // missing files enter the download list.
            if (File(filePath).exists()) {
                downloadedFilePathsMap[url] = filePath
                fileProgressMap[url] = 100
            } else {
                filesToDownload.add(component)
            }
        }
        val preparation = DownloadPreparationResult(filesToDownload, fileProgressMap, downloadedFilePathsMap)
        // Start analytics are recorded before the restriction check, so a restricted attempt is
        // still counted as started. The last argument is true when nothing needs downloading.
        analytics.trackFirmwareUpdateStart(
            if (isFromIssuesPopup) ScreenNameSource.BAND_FIRMWARE_UPDATE_ISSUES_POPUP_SCREEN
            else ScreenNameSource.BAND_FIRMWARE_UPDATE,
            currentVersion,
            newVersion,
            filesToDownload.isEmpty()
        )
        // Restrictions are checked after the directory is prepared and existing files are scanned,
        // but before any download.
        val restriction = getUpgradeRestriction(braceletsState, phoneState)
        if (restriction != UpgradeRestriction.NONE) {
            val currentTimeMillis = timeProvider.getCurrentTimeMillis()
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.ReinstallRestriction(restriction, currentTimeMillis))
            return
        }
        if (filesToDownload.isNotEmpty()) {
            val size = components.size
            // Starts the progress bar at the share already on disk. Example: four components with
            // one present give 100 / 4 = 25.
            val initialProgress = if (size > 0) fileProgressMap.values.sum() / size else 0
            actionDispatcher.dispatch(FirmwareUpdateAction.UpdateFirmwareDownloadProgress(initialProgress))
            try {
                // When the simulator scenario is enabled, the network download is replaced by
                // simulated progress.
                if (firmwareUpdateSimulatorScenarioProvider.state.value
                    !is FirmwareUpdateSimulatorScenario.Enabled
                ) {
                    downloadFiles(preparation, downloadLinks)
                } else {
                    simulateDownload(preparation, downloadLinks)
                }
                analytics.tracker.track(BandFirmwareDownloadSuccessEvent(currentVersion, downloadLinks.version), null)
            } catch (e: Exception) {
                // Cancellation is rethrown so that coroutine cancellation still propagates; every
                // other exception is turned into download-failure actions.
                if (e is CancellationException) throw e
                Timber.tag("BackendFTUpdate")
                Timber.e(e, "Backend download or installation failed: ${e.message}")
                actionDispatcher.dispatch(FirmwareUpdateAction.BackendDownloadFailed(downloadLinks.version))
                actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.DownloadFailed, false))
                uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.DownloadFailed)
                val errorName = e::class.simpleName ?: "unknown"
                analytics.trackFirmwareUpdateFailure(
                    currentVersion,
                    downloadLinks.version,
                    "local_fail: $errorName",
                    FirmwareUpdateStep.DownloadFailed.key
                )
                // Only files from this attempt's download list are deleted. Files that existed
                // before this call stay on disk.
                for (component in preparation.filesToDownload) {
                    val filePath = firmwareFileStorage.getFilePath(downloadLinks.version, component.url, component.type)
                    if (File(filePath).exists()) {
                        firmwareFileStorage.deleteFile(filePath)
                    }
                }
                return
            }
        }
        val macAddress = bandConfig.macAddress
        val firmwareFiles = ArrayList<FirmwareFile>()
        // The map holds files found on disk first, then downloaded ones, each in component order.
        // The first file set after interruption filtering therefore decides the first stage.
        for ((_, filePath) in preparation.downloadedFilePathsMap) {
            val type = firmwareFileStorage.getComponentType(filePath)
            val fileSize = firmwareFileStorage.getFileSize(filePath)
            // A component whose type maps to no stage is left out of the install.
            val stage = type.toFirmwareUpdatingStage()
            val firmwareFile = if (stage != null) FirmwareFile(fileSize, stage, filePath) else null
            if (firmwareFile != null) {
                firmwareFiles.add(firmwareFile)
            }
        }
        val files = getFirmwareFilesToUpdate(macAddress, firmwareFiles)
        val firstStage = files.firstOrNull()?.stage ?: FirmwareUpdatingStage.UPDATING_FIRMWARE
        // The update starts as not a retry, with the downloaded flag true only when nothing had to
        // be downloaded.
        actionDispatcher.dispatch(
            FirmwareUpdateAction.FirmwareUpdateByStage(
                files,
                firstStage,
                downloadLinks.version,
                false,
                isFromIssuesPopup,
                preparation.filesToDownload.isEmpty()
            )
        )
    }

    // Installs a resources or fonts file. The current connection status decides whether to flash
    // now or hand the file to state first with ResourcesReadyForUpdate.
    suspend fun installComponent(
        bandConfig: BandDevice.BandBleDevice?,
        files: Set<FirmwareUpdateFile>,
        stage: FirmwareUpdatingStage,
        currentVersion: String,
        newVersion: String,
        isRetry: Boolean
    ) {
        val filePath = getFilePathForStage(stage, files, currentVersion, newVersion, isRetry) ?: return
        // Cannot throw: getFilePathForStage returned a path above, so a file with this stage
        // exists.
        val fileSize = files.first { it.stage == stage }.size
        when (val statusResult = getBandConnectionStatusUseCase()) {
            is Result.Failure -> {
                analytics.trackFirmwareUpdateError(null, statusResult.error.message, currentVersion, newVersion)
                // Resources failures use the resource action; every other stage uses the backend
                // update action.
                if (stage == FirmwareUpdatingStage.UPDATING_RESOURCES) {
                    actionDispatcher.dispatch(FirmwareUpdateAction.ResourceUpdate.Failed(newVersion))
                } else {
                    actionDispatcher.dispatch(FirmwareUpdateAction.BackendUpdate.Failed(newVersion))
                }
                // The when has no else branch, so a new stage value must be mapped here before the
                // code compiles.
                val step = when (stage) {
                    FirmwareUpdatingStage.UPDATING_FIRMWARE -> FirmwareUpdateStep.GeneralFirmwareUpdateFailed
                    FirmwareUpdatingStage.UPDATING_RESOURCES -> FirmwareUpdateStep.ResourcesUpdateFailed
                    FirmwareUpdatingStage.UPDATING_FONTS -> FirmwareUpdateStep.FontsUpdateFailed
                    FirmwareUpdatingStage.DOWNLOADING_FILES -> FirmwareUpdateStep.DownloadFailed
                }
                actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(step, isRetry))
                uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Failed(stage))
            }
            is Result.Success -> {
                // true means install immediately. false sends the path, size and version to state,
                // and installation is not started in this call.
                if (statusResult.data) {
                    installFirmwareComponent(bandConfig, filePath, stage, files, currentVersion, newVersion, isRetry)
                } else {
                    actionDispatcher.dispatch(
                        FirmwareUpdateAction.ResourcesReadyForUpdate(stage, filePath, fileSize, newVersion, isRetry)
                    )
                }
            }
        }
    }

    // true only when the lookup succeeds with a non-null stage; failures count as no interruption.
    suspend fun hasInterruptedFirmwareUpdate(macAddress: String): Boolean {
        val interruptedStageResult = getInterruptedFirmwareUpdateStageUseCase(
            GetInterruptedFirmwareUpdateStageParams(macAddress)
        )
        return (interruptedStageResult as? Result.Success)?.data != null
    }

    // Stands in for downloadFiles. It records each target path, as the real download does, but
    // writes no files itself. It then dispatches 10, 20 … 100 at 100 ms intervals, about one
    // second in all.
    suspend fun simulateDownload(preparation: DownloadPreparationResult, downloadLinks: FirmwareDownloadLinks) {
        for (component in preparation.filesToDownload) {
            val filePath = firmwareFileStorage.getFilePath(downloadLinks.version, component.url, component.type)
            preparation.downloadedFilePathsMap[component.url] = filePath
        }
        repeat(10) { step ->
            delay(100L)
            actionDispatcher.dispatch(FirmwareUpdateAction.UpdateFirmwareDownloadProgress((step + 1) * 10))
        }
    }

    // Flashes one resources or fonts file. On success it either requests the fonts stage or
    // finishes the update, and then disconnects the band.
    suspend fun installFirmwareComponent(
        bandConfig: BandDevice.BandBleDevice?,
        filePath: String,
        stage: FirmwareUpdatingStage,
        files: Set<FirmwareUpdateFile>,
        currentVersion: String,
        newVersion: String,
        isRetry: Boolean
    ) {
        if (bandConfig == null) return
        val isResourcesStage = stage == FirmwareUpdatingStage.UPDATING_RESOURCES
        // The started and failed actions are chosen as a pair, so the two always belong to the
        // same stage family.
        val stageActions = if (isResourcesStage) {
            Pair(FirmwareUpdateAction.ResourceUpdate.Started, FirmwareUpdateAction.ResourceUpdate.Failed(newVersion))
        } else {
            Pair(FirmwareUpdateAction.BackendUpdate.Started, FirmwareUpdateAction.BackendUpdate.Failed(newVersion))
        }
        val startedAction: FirmwareUpdateAction = stageActions.first
        val failedAction: FirmwareUpdateAction = stageActions.second
        // Sets the silence-OTA resource model for the stage before the started action and the
        // flash.
        actionDispatcher.dispatch(BandAction2.SetSilenceOtaResourceModel(stage))
        actionDispatcher.dispatch(startedAction)
        val updateResult = startBandUpdateUseCase(StartBandUpdateParams(bandConfig.macAddress, filePath, stage))
        if (updateResult is Result.Failure) {
            val error = updateResult.error as FirmwareUpdateException
            analytics.trackFirmwareUpdateError(error.errorCode.toString(), error.message, currentVersion, newVersion)
            actionDispatcher.dispatch(failedAction)
            val step = when (stage) {
                FirmwareUpdatingStage.UPDATING_FIRMWARE -> FirmwareUpdateStep.GeneralFirmwareUpdateFailed
                FirmwareUpdatingStage.UPDATING_RESOURCES -> FirmwareUpdateStep.ResourcesUpdateFailed
                FirmwareUpdatingStage.UPDATING_FONTS -> FirmwareUpdateStep.FontsUpdateFailed
                FirmwareUpdatingStage.DOWNLOADING_FILES -> FirmwareUpdateStep.DownloadFailed
            }
            actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(step, isRetry))
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Failed(stage))
            return
        }
        val stages = files.map { it.stage }
        if (stages.contains(FirmwareUpdatingStage.UPDATING_FONTS) && isResourcesStage) {
            // The fonts stage is requested only after resources succeed and a fonts file exists.
            // Both trailing flags are passed as false.
            actionDispatcher.dispatch(
                FirmwareUpdateAction.FirmwareUpdateByStage(
                    files,
                    FirmwareUpdatingStage.UPDATING_FONTS,
                    newVersion,
                    isRetry,
                    false,
                    false
                )
            )
        } else {
            val isV106 = bandConfig.type == BandType.V_106
            // Every other successful path ends the update here, including a fonts stage and
            // resources without fonts.
            actionDispatcher.dispatch(FirmwareUpdateAction.FirmwareUpdateFinished(currentVersion, newVersion, isRetry, isV106))
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Finished)
        }
        // A failed disconnect is ignored apart from skipping the Disconnected action; the install
        // result is unaffected.
        if (disconnectBandAfterUpdateUseCase() !is Result.Success) return
        actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnected(DisconnectReason.FirmwareUpdate))
    }

    // Flashes the main firmware file and returns the outcome so startFirmwareUpdate knows whether
    // to continue with resources. All failure actions and effects are dispatched here.
    suspend fun installFirmware(
        bandConfig: BandDevice.BandBleDevice,
        firmwarePath: String,
        resourcesPath: String?,
        currentVersion: String,
        newVersion: String,
        isRetry: Boolean
    ): Result<Unit> {
        actionDispatcher.dispatch(FirmwareUpdateAction.LocalUpdate.Started)
        val updateResult = startBandUpdateUseCase(
            StartBandUpdateParams(bandConfig.macAddress, firmwarePath, FirmwareUpdatingStage.UPDATING_FIRMWARE)
        )
        if (updateResult is Result.Failure) {
            val error = updateResult.error as FirmwareUpdateException
            analytics.trackFirmwareUpdateError(error.errorCode.toString(), error.message, currentVersion, newVersion)
            actionDispatcher.dispatch(FirmwareUpdateAction.LocalUpdate.Failed(newVersion))
            actionDispatcher.dispatch(FirmwareUpdateAction.SendFirmwareUpdateError(FirmwareUpdateStep.GeneralFirmwareUpdateFailed, isRetry))
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Failed(FirmwareUpdatingStage.UPDATING_FIRMWARE))
            // The same error object is returned after being reported.
            return Result.Error(updateResult.error)
        }
        // Without resources the update ends with the firmware itself
        if (resourcesPath == null) {
            actionDispatcher.dispatch(
                FirmwareUpdateAction.FirmwareUpdateFinished(
                    currentVersion,
                    newVersion,
                    isRetry,
                    bandConfig.type == BandType.V_106
                )
            )
            uiEffectDispatcher.emitEffect(FirmwareUpdateEffect.Finished)
        }
        // The band is disconnected after every successful flash, including when resources follow.
        // A failed disconnect does not turn the result into a failure.
        if (disconnectBandAfterUpdateUseCase() is Result.Success) {
            actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnected(DisconnectReason.FirmwareUpdate))
        }
        return Result.Success(Unit)
    }

    // Bookkeeping for one download run. downloadAndPrepareFirmware creates it, and downloadFiles
    // or simulateDownload add target paths to downloadedFilePathsMap, which is then read to build
    // the install file list. Both maps are keyed by component URL and keep insertion order.
    data class DownloadPreparationResult(
        val filesToDownload: ArrayList<FirmwareComponentLink>,
        val fileProgressMap: LinkedHashMap<String, Int>,
        val downloadedFilePathsMap: LinkedHashMap<String, String>
    )
}
