/*
 * Builds the firmware update screen's "available" view state from bracelet state, phone battery
 * state and the set of update stages. An upgrade restriction is resolved from the bracelet and
 * battery state and turned into a localized locker reason. The stage values are summed into a
 * progress figure. Button and event callbacks are wrapped in ActionFlow lambdas that send actions
 * through the shared dispatcher. The companion turns a stage's position in the ordinal-sorted set
 * into a percent, and timeLeftText turns a percent into localized minutes left.
 */
package app.di7

import analytics.bracelet.BraceletScreenEvent as BraceletsAction
import analytics.bracelet.FirmwareUpdateEvent as FirmwareUpdateAction
import app.dorrevel.PhoneBatteryLevelState
import app.band.state.BraceletsState
import app.band.state.FirmwareStage as FirmwareUpdatingStageUiModel
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.UpgradeRestriction
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import format.formatNumberWithDefaultDigits as getFormattedString
import app.locale.formatting.LocalizedStrings
import app.bracelets.upgrade.UpgradeRestrictionResolver
import app.domain.model.TimeProvider
import actions.ActionFlow
import app.actions.UpdateState as FirmwareUpdateViewState
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * actionDispatcher is public because the continuation classes send their actions through the
 * mapper's dispatcher.
 */
class FirmwareUpdateViewStateMapper(
    val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
) {

    fun setAvailable(
        braceletsState: BraceletsState,
        batteryLevelState: PhoneBatteryLevelState,
        newVersion: String,
        stages: Set<FirmwareUpdatingStageUiModel>,
        isBandUpdateAvailable: Boolean,
        hasPartialResourcesUpdate: Boolean
    ): FirmwareUpdateViewState.Available {
        // The names BraceletsStateMapper passes them by.
        val braceletState = braceletsState
        val upgradeNextUpdateVersion = newVersion
        val updateStages = stages
        val isVersionLatest = isBandUpdateAvailable
        val isCurrentDataSynced = hasPartialResourcesUpdate
        val upgradeRestriction = UpgradeRestrictionResolver.resolveUpgradeRestriction(braceletState, batteryLevelState)

        // Only NONE enables the upgrade; any other restriction disables it and supplies the
        // matching reason text below.
        val isUpgradeAvailable = upgradeRestriction == UpgradeRestriction.NONE

        // The when is exhaustive over the enum, so adding a restriction value forces a new branch
        // here.
        val lockerReason = when (upgradeRestriction) {
            UpgradeRestriction.NONE -> ""
            UpgradeRestriction.CONNECTING -> localizationProvider.getLocalizedString(R.string.band_firmware_update_restriction_connecting_ft)
            UpgradeRestriction.SYNCING -> localizationProvider.getLocalizedString(R.string.band_firmware_update_restriction_syncing_ft)
            UpgradeRestriction.LOW_BATTERY_BRACELET -> localizationProvider.getLocalizedString(R.string.band_firmware_update_restriction_low_band_battery)
            UpgradeRestriction.LOW_BATTERY_PHONE -> localizationProvider.getLocalizedString(R.string.band_firmware_update_restriction_low_phone_battery_ft)
        }

        // Sum of the stage values; falls back to 3 for the latest version or a non-positive sum
        val progress = if (isVersionLatest) {
            3F
        } else {
            // Example: coverings 1 and 1.5 give 2.5F. An empty set sums to 0, so it becomes 3F.
            updateStages.sumOf { stage -> stage.covering.toDouble() }
                .toFloat()
                .takeIf { sum -> sum > 0F }
                ?: 3F
        }

        return FirmwareUpdateViewState.Available(
            progress,
            isUpgradeAvailable,
            lockerReason,
            upgradeNextUpdateVersion,
            isCurrentDataSynced,
            ActionFlow(null) {
                // The lambda captures the values computed at mapping time, so a later click uses
                // this snapshot rather than fresh state.
                if (isVersionLatest) {
                    actionDispatcher.invoke(FirmwareUpdateAction.StartFirmwareBackendDownloadAndUpdate(false))
                } else {
                    // The starting stage is the first in the set's iteration order, not the
                    // ordinal-sorted order. An empty set starts at UPDATING_FIRMWARE.
                    actionDispatcher.invoke(
                        FirmwareUpdateAction.FirmwareUpdateByStage(
                            updateStages,
                            updateStages.firstOrNull()?.stage ?: FirmwareUpdatingStage.UPDATING_FIRMWARE,
                            upgradeNextUpdateVersion,
                            false,
                            false,
                            true
                        )
                    )
                }
            },
            ActionFlow(null) { actionDispatcher.invoke(BraceletsAction.BackClicked(null)) },
            ActionFlow(null) {
                // The viewed event reports the locker reason and version resolved for this state.
                actionDispatcher.invoke(
                    FirmwareUpdateAction.FirmwareUpdateScreenViewed(10, lockerReason, upgradeNextUpdateVersion, true)
                )
            },
            ActionFlow(null) { actionDispatcher.invoke(FirmwareUpdateAction.TryAgainClicked) },
            ActionFlow(null) { actionDispatcher.invoke(FirmwareUpdateAction.SupportClicked) },
            ActionFlow(null) { actionDispatcher.invoke(FirmwareUpdateAction.FailPopupViewed) },
            ActionFlow(null) { actionDispatcher.invoke(FirmwareUpdateAction.IssueAfterUpdateClicked) },
        )
    }

    companion object {

        /**
         * JvmStatic lets Java callers reach it as a static method without the Companion qualifier.
         */
        @JvmStatic
        fun stageProgress(stage: FirmwareUpdatingStage, stages: Set<FirmwareUpdatingStageUiModel>): Int {
            // Sorting by stage ordinal makes the percent follow enum declaration order, whatever
            // order the set iterates in.
            val sortedStage = stages.sortedWith(StageOrdinalComparator())
            val stageList = sortedStage.map(FirmwareUpdatingStageUiModel::stage)
            val index = stageList.indexOf(stage)
            // A stage missing from the set, or an empty set, returns 0 before the division by size
            // is reached.
            if (index < 0) return 0
            val maxValue = 100f
            val stagePercent = maxValue / sortedStage.size
            // Example: 4 stages give 25 per step, so index 2 yields 50. The first stage is 0, and
            // the last never reaches 100.
            return (stagePercent * index).roundToInt()
        }
    }

    /** The companion's stageProgress on the instance (BraceletsStateMapper calls it on the mapper). */
    @JvmName("stageProgressOf")
    fun stageProgress(stage: FirmwareUpdatingStage, stages: Set<FirmwareUpdatingStageUiModel>): Int =
        Companion.stageProgress(stage, stages)

    fun timeLeftText(progress: Int, locale: Locale): String {
        // Example: progress 45 gives 5.5, floored to 5, so the minutes text reads 5. Progress 85
        // gives 1 (one minute), and 95 gives 0 (less than one minute).
        val timeLeftInMin = floor(((100 - progress) / 10f)).toInt()
        return when (timeLeftInMin) {
            0 -> localizationProvider.getLocalizedString(R.string.band_firmware_update_time_to_less_than_one_minute)
            1 -> localizationProvider.getLocalizedString(R.string.band_firmware_update_time_to_one_minute_left)
            else -> localizationProvider.getLocalizedString(
                R.string.band_firmware_update_time_to_left_minutes,
                timeLeftInMin.getFormattedString(locale)
            )
        }
    }
}
