/*
 * Turns the app-wide GlobalState into the firmware update screen's UpdateState. It reads the
 * bracelet, battery, hardware, feature-flag and locale slices once, then branches on the current
 * FirmwareUpdateState. Available, Failed and BackendUpdateReady states are built by
 * FirmwareUpdateViewStateMapper.setAvailable. Loading, up-to-date and in-progress states are built
 * here. Each in-progress branch derives a 0–100 percentage and formats it and a time-left text
 * with the user's locale. It also wires a branch-specific set of action objects, most of which are
 * given the same mapper.
 */
package app.actions

import app.chat.factory.GlobalState
import app.band.state.FirmwareUpdateState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import devicesettings.LocaleSettingsState
import app.factories6.toFeatureAccessState
import firmwaremapper.DownloadHardwareWarningAction
import firmwaremapper.DownloadInstallInForegroundAction
import firmwaremapper.DownloadInstallOnBandAction
import firmwaremapper.DownloadMoreInfoAction
import firmwaremapper.DownloadOpenOtaAction
import firmwaremapper.DownloadUnderstandAction
import app.di7.FirmwareUpdateViewStateMapper
import firmwaremapper.InstallingHardwareWarningAction
import firmwaremapper.InstallingInstallInForegroundAction
import firmwaremapper.InstallingInstallOnBandAction
import firmwaremapper.InstallingMoreInfoAction
import firmwaremapper.InstallingOpenOtaAction
import firmwaremapper.InstallingUnderstandAction
import firmwaremapper.LoadingBackgroundUpdateAction
import firmwaremapper.LoadingCloseAction
import firmwaremapper.LoadingForegroundUpdateAction
import firmwaremapper.LoadingOpenOtaAction
import firmwaremapper.LoadingRefreshAction
import firmwaremapper.LoadingUnderstandAction
import firmwaremapper.PreparingHardwareWarningAction
import firmwaremapper.PreparingInstallInForegroundAction
import firmwaremapper.PreparingInstallOnBandAction
import firmwaremapper.PreparingMoreInfoAction
import firmwaremapper.PreparingOpenOtaAction
import firmwaremapper.PreparingUnderstandAction
import firmwaremapper.ResourcesHardwareWarningAction
import firmwaremapper.ResourcesInstallInForegroundAction
import firmwaremapper.ResourcesInstallOnBandAction
import firmwaremapper.ResourcesMoreInfoAction
import firmwaremapper.ResourcesOpenOtaAction
import firmwaremapper.ResourcesUnderstandAction
import app.di7.StageOrdinalComparator
import firmwaremapper.UpToDateCloseAction
import firmwaremapper.UpToDateOpenMoreInfoAction
import firmwaremapper.UpToDateOpenOtaAction
import firmwaremapper.UpToDateRefreshAction
import firmwaremapper.UpToDateReinstallAction
import firmwaremapper.UpToDateUnderstandAction
import firmwaremapper.UpToDateViewInstructionsAction
import format.NumberFormatter
import actions.ActionFlow
import kotlin.math.roundToInt

/**
 * Implements the function type (GlobalState) -> UpdateState, so an instance can be passed directly
 * wherever such a mapping function is expected, as BraceletsStore does. The single mapper supplies
 * the clock, stage-progress and time-left helpers, and is also handed to most action objects.
 */
class BraceletsStateMapper(
    val mapper: FirmwareUpdateViewStateMapper
) : (GlobalState) -> UpdateState {

    override operator fun invoke(state: GlobalState): UpdateState {
        val braceletsState = state.braceletsState
        val batteryLevelState = state.phoneBatteryLevelState
        val featureToggle = state.toFeatureAccessState()
        val hardwareState = state.hardwareState
        val localeSettingsState: LocaleSettingsState = state.deviceSettingsState.localeSettingsState
        // Resolved once so that number formatting and time-left text in every branch use the same
        // locale.
        val locale = LocaleSettingsState.toLocale(localeSettingsState)

        val firmwareUpdateState = braceletsState.firmwareUpdateState
        val firmwareUpdateConfig = braceletsState.firmwareUpdateConfig

        // Requires both the backend firmware-update feature flag and a V_106 band. A missing
        // bandConfig compares as null, so it gives false rather than failing.
        val isBandUpdateAvailable = featureToggle.isEnabled(Feature.BAND_BACKEND_FIRMWARE_UPDATE) && hardwareState.bandConfig?.bandType == BandType.V_106

        return when (firmwareUpdateState) {
            FirmwareUpdateState.Initial,
            is FirmwareUpdateState.LocalReadyForLoading,
            FirmwareUpdateState.BackendUpdateChecking -> UpdateState.Loading(
                showData = mapper.timeProvider.getCurrentTimeMillis(),
                onRefresh = ActionFlow(null, LoadingRefreshAction(mapper, null)),
                onBackgroundUpdate = ActionFlow(null, LoadingBackgroundUpdateAction(mapper, null, isBandUpdateAvailable)),
                onForegroundUpdate = ActionFlow(null, LoadingForegroundUpdateAction(mapper, null)),
                onOpenOta = ActionFlow(null, LoadingOpenOtaAction(mapper, null)),
                onUnderstand = ActionFlow(null, LoadingUnderstandAction(mapper, null)),
                onClose = ActionFlow(null, LoadingCloseAction(mapper, null)),
                hasPartialResourcesUpdate = firmwareUpdateConfig.hasPartialUpdate,
            )

            is FirmwareUpdateState.NotAvailable -> UpdateState.UpToDate(
                currentVersion = firmwareUpdateState.firmwareVersion,
                isUpdated = firmwareUpdateState.isSuccessfullyUpdated.not(),
                isBandUpdateAvailable = isBandUpdateAvailable,
                isReinstallAvailable = firmwareUpdateState.isReinstallAvailable,
                onReinstall = ActionFlow(null, UpToDateReinstallAction(mapper, null, isBandUpdateAvailable)),
                onOpenOta = ActionFlow(null, UpToDateOpenOtaAction(mapper, null)),
                onUnderstand = ActionFlow(null, UpToDateUnderstandAction(mapper, null)),
                onOpenMoreInfo = ActionFlow(null, UpToDateOpenMoreInfoAction(mapper, null)),
                onViewInstructions = ActionFlow(null, UpToDateViewInstructionsAction(mapper, null)),
                onRefresh = ActionFlow(null, UpToDateRefreshAction(mapper, null)),
                onClose = ActionFlow(null, UpToDateCloseAction(mapper, null)),
            )

            is FirmwareUpdateState.Failed -> {
                // Failed and Available are mapped identically, taking the version and stages
                // directly from the state.
                mapper.setAvailable(
                    braceletsState = braceletsState,
                    batteryLevelState = batteryLevelState,
                    newVersion = firmwareUpdateState.version,
                    stages = firmwareUpdateState.stages,
                    isBandUpdateAvailable = isBandUpdateAvailable,
                    hasPartialResourcesUpdate = firmwareUpdateConfig.hasPartialUpdate,
                )
            }
            is FirmwareUpdateState.Available -> {
                mapper.setAvailable(
                    braceletsState = braceletsState,
                    batteryLevelState = batteryLevelState,
                    newVersion = firmwareUpdateState.version,
                    stages = firmwareUpdateState.stages,
                    isBandUpdateAvailable = isBandUpdateAvailable,
                    hasPartialResourcesUpdate = firmwareUpdateConfig.hasPartialUpdate,
                )
            }
            is FirmwareUpdateState.BackendUpdateReady -> {
                val updateModel = firmwareUpdateState.updateModel
                // Unlike the other branches, the version comes from the backend update model and
                // the stages from availableStages. Band update availability is forced to true
                // here, ignoring the feature flag and band type computed above.
                mapper.setAvailable(
                    braceletsState = braceletsState,
                    batteryLevelState = batteryLevelState,
                    newVersion = updateModel.newVersion,
                    stages = firmwareUpdateState.availableStages,
                    isBandUpdateAvailable = true,
                    hasPartialResourcesUpdate = firmwareUpdateConfig.hasPartialUpdate,
                )
            }

            is FirmwareUpdateState.ResourcesReadyForUpdate -> {
                val stages = firmwareUpdateState.stages

                // Always asks for the UPDATING_RESOURCES stage, whatever stages the state holds.
                // The result is used as a 0–100 percentage, which is why it is divided by 100f
                // below.
                val progress = mapper.stageProgress(
                    FirmwareUpdatingStage.UPDATING_RESOURCES,
                    stages
                )

                // The value formatted here is the progress percentage with the locale's digits,
                // not a firmware version.
                val currentVersionNumber = NumberFormatter.formatNumberWithDefaultDigits(progress.toFloat(), locale)
                val timeLeft = mapper.timeLeftText(
                    progress = progress,
                    locale = locale,
                )

                // The UI progress is the percentage scaled to 0..1; for example, 40 becomes 0.4f.
                UpdateState.UpdateInProgress(
                    title = FirmwareUpdatingStage.UPDATING_RESOURCES,
                    progress = progress.toFloat() / 100f,
                    currentVersionNumber = currentVersionNumber,
                    timeLeftText = timeLeft,
                    onMoreInfo =          ActionFlow(null, ResourcesMoreInfoAction(1, null)),
                    onInstallInForeground = ActionFlow(null, ResourcesInstallInForegroundAction(1, null)),
                    onInstallOnBand =     ActionFlow(null, ResourcesInstallOnBandAction(mapper, null)),
                    onHardwareMissingWarning = ActionFlow(null, ResourcesHardwareWarningAction(mapper, null)),
                    onOpenOta =           ActionFlow(null, ResourcesOpenOtaAction(mapper, null)),
                    onUnderstand =        ActionFlow(null, ResourcesUnderstandAction(mapper, null))
                )
            }

            is FirmwareUpdateState.InstallingOnBand -> {
                // title and currentStage hold the same value: title drives the index lookup, and
                // currentStage is shown as the screen title.
                val title = firmwareUpdateState.currentStage
                val progress = firmwareUpdateState.progress
                val stages = firmwareUpdateState.stages
                val currentStage = firmwareUpdateState.currentStage

                // Overall progress: completed stages plus the share of the current stage
                val globalProgress = try {
                    // Stages are ordered with StageOrdinalComparator before taking their stage
                    // values, so the index reflects that order rather than the order in the list.
                    val stagesList = stages.sortedWith(StageOrdinalComparator()).map { it.stage }
                    // If the current stage is not in the list, indexOf returns -1 and the formula
                    // below yields a negative percentage rather than an exception.
                    val stageIndex = stagesList.indexOf(title)
                    // An empty list is not caught by the try. Float division by zero yields
                    // Infinity instead of throwing, so the result depends on how roundToInt
                    // treats Infinity or NaN (it throws on NaN, which the catch turns into 0).
                    val stageProgress = 100f / stagesList.size
                    (stageIndex * stageProgress + progress / 100f * stageProgress).roundToInt()
                } catch (e: Exception) {
                    // Any exception inside the block, such as roundToInt on NaN, is reported as 0
                    // % instead of propagating out of the mapper.
                    0
                }

                // Formats the overall percentage, not the per-stage progress, so the shown number
                // matches the progress bar.
                val currentVersionNumber = NumberFormatter.formatNumberWithDefaultDigits(globalProgress.toFloat(), locale)
                val timeLeft = mapper.timeLeftText(
                    progress = globalProgress,
                    locale = locale,
                )

                UpdateState.UpdateInProgress(
                    title = currentStage,
                    progress = globalProgress.toFloat() / 100f,
                    currentVersionNumber = currentVersionNumber,
                    timeLeftText = timeLeft,
                    onMoreInfo =           ActionFlow(null, InstallingMoreInfoAction(1, null)),
                    onInstallInForeground = ActionFlow(null, InstallingInstallInForegroundAction(1, null)),
                    onInstallOnBand =      ActionFlow(null, InstallingInstallOnBandAction(mapper, null)),
                    onHardwareMissingWarning = ActionFlow(null, InstallingHardwareWarningAction(mapper, null)),
                    onOpenOta =            ActionFlow(null, InstallingOpenOtaAction(mapper, null)),
                    onUnderstand =         ActionFlow(null, InstallingUnderstandAction(mapper, null)),
                )
            }

            is FirmwareUpdateState.DownloadInProgress -> {
                val stages = firmwareUpdateState.stages

                // The percentage comes from the mapper for whichever stage the download reports as
                // current, using the state's stage list.
                val progress = mapper.stageProgress(
                    firmwareUpdateState.currentStage,
                    stages
                )
                val currentStage = firmwareUpdateState.currentStage

                // Converts the same locale settings again, which gives the same locale as the one
                // already computed above.
                val currentVersionNumber = NumberFormatter.formatNumberWithDefaultDigits(progress.toFloat(), LocaleSettingsState.toLocale(localeSettingsState))
                val timeLeft = mapper.timeLeftText(
                    progress = progress,
                    locale = locale,
                )

                UpdateState.UpdateInProgress(
                    title = currentStage,
                    progress = progress.toFloat() / 100f,
                    currentVersionNumber = currentVersionNumber,
                    timeLeftText = timeLeft,
                    onMoreInfo =          ActionFlow(null, DownloadMoreInfoAction(1, null)),
                    onInstallInForeground = ActionFlow(null, DownloadInstallInForegroundAction(1, null)),
                    onInstallOnBand =     ActionFlow(null, DownloadInstallOnBandAction(mapper, null)),
                    onHardwareMissingWarning = ActionFlow(null, DownloadHardwareWarningAction(mapper, null)),
                    onOpenOta =           ActionFlow(null, DownloadOpenOtaAction(mapper, null)),
                    onUnderstand =        ActionFlow(null, DownloadUnderstandAction(mapper, null)),
                )
            }

            is FirmwareUpdateState.DfuConnecting -> {
                // While connecting, the screen shows the DOWNLOADING_FILES stage at 0 %, because
                // no progress has been reported yet.
                val stage = FirmwareUpdatingStage.DOWNLOADING_FILES

                val currentVersionNumber = NumberFormatter.formatNumberWithDefaultDigits(0f, LocaleSettingsState.toLocale(localeSettingsState))
                val timeLeft = mapper.timeLeftText(
                    progress = 0f.roundToInt(),
                    locale = locale,
                )

                UpdateState.UpdateInProgress(
                    title = stage,
                    progress = 0f,
                    currentVersionNumber = currentVersionNumber,
                    timeLeftText = timeLeft,
                    onMoreInfo =          ActionFlow(null, PreparingMoreInfoAction(1, null)),
                    onInstallInForeground = ActionFlow(null, PreparingInstallInForegroundAction(1, null)),
                    onInstallOnBand =     ActionFlow(null, PreparingInstallOnBandAction(mapper, null)),
                    onHardwareMissingWarning = ActionFlow(null, PreparingHardwareWarningAction(mapper, null)),
                    onOpenOta =           ActionFlow(null, PreparingOpenOtaAction(mapper, null)),
                    onUnderstand =        ActionFlow(null, PreparingUnderstandAction(mapper, null)),
                )
            }
        }
    }
}
