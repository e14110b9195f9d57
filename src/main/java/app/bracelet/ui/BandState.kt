/*
 * Models the band screen's UI state as one sealed hierarchy whose variants follow the link to the
 * band: connecting, connected or disconnected. Every variant carries the same activity,
 * heart-rate, stress and sleep readings and the same action flows, so the screen can draw them in
 * any state. Each variant adds its own device, default tab list, refresh flag and partial-firmware
 * flag. Only Connected adds battery, charging, banner, settings and firmware-update fields and
 * flows. Being data classes, the variants compare by value and can be changed one field at a time
 * with copy.
 */
package app.bracelet.ui

import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import device.data.BleDevice
import app.gardelia.GardeLiaCardState
import app.bracelets.mapping.StepsDistanceData

/**
 * A when over a BandState must cover every subclass, while code that needs only the shared
 * readings can use the abstract properties below without checking the variant.
 */
sealed class BandState {

    /**
     * Held as a String, so any formatting of the sync time happens before the state is built.
     */
    abstract val lastSync: String
    abstract val stepCount: Int
    /**
     * The goal is a String while stepCount is an Int, so comparing them needs a conversion outside
     * this class.
     */
    abstract val stepGoal: String
    abstract val distanceData: StepsDistanceData
    /**
     * Nothing here checks that lastBpm lies inside bpmRange.
     */
    abstract val lastBpm: Int
    /**
     * The range is a plain Pair, so first is not forced to be at most second.
     */
    abstract val bpmRange: Pair<Int, Int>
    abstract val lastStressLevel: Int
    /**
     * Like bpmRange, this Pair is not checked for order or against lastStressLevel.
     */
    abstract val stressLevelRange: Pair<Int, Int>
    /**
     * Nullable, so every consumer must handle a state with no sleep data.
     */
    abstract val sleepInfo: SleepInfo?
    abstract val isReadyForLoadingFirmwareUpdate: Boolean
    abstract val recapCardState: GardeLiaCardState
    /**
     * Handlers receive the source of the refresh, so a single flow can serve more than one refresh
     * trigger.
     */
    abstract val refreshTriggered: ActionFlow<suspend (BandRefreshTriggerSource) -> Unit>
    abstract val screenViewed: ActionFlow<suspend () -> Unit>
    /**
     * The source argument tells the handler where the statistics were opened from.
     */
    abstract val allStatisticsClicked: ActionFlow<suspend (InsightItemOpenStatisticsSource) -> Unit>
    abstract val hasTelneToFull: Boolean
    /**
     * The stress reading and range are still required and non-null when this flag is false.
     */
    abstract val isStressLevelEnabled: Boolean

    /**
     * By default this state is refreshing and not ready for a firmware update. Its default tabs
     * omit WelbeLioTab.
     */
    data class Connecting(
        val device: BleDevice?,
        override val lastSync: String,
        override val stepCount: Int,
        override val stepGoal: String,
        override val distanceData: StepsDistanceData,
        override val lastBpm: Int,
        override val bpmRange: Pair<Int, Int>,
        override val lastStressLevel: Int,
        override val stressLevelRange: Pair<Int, Int>,
        override val sleepInfo: SleepInfo?,
        val availableColumnComponents: List<MyBandTab> =
            listOf(
                MyBandTab.PelviVan,
                MyBandTab.Notifications
            ),
        val isRefreshing: Boolean = true,
        override val isReadyForLoadingFirmwareUpdate: Boolean = false,
        override val recapCardState: GardeLiaCardState,
        override val refreshTriggered: ActionFlow<suspend (BandRefreshTriggerSource) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val allStatisticsClicked: ActionFlow<suspend (InsightItemOpenStatisticsSource) -> Unit>,
        val hasPartialFirmwareUpdate: Boolean,
        override val hasTelneToFull: Boolean,
        override val isStressLevelEnabled: Boolean,
    ) : BandState()

    /**
     * Only this state lists WelbeLioTab among its default tabs. It is also the only one where
     * isRefreshing and isReadyForLoadingFirmwareUpdate have no default, so every caller must pass
     * them.
     */
    data class Connected(
        val batteryLevel: Int,
        val chargeStatus: ChargeStatus,
        val shouldShowSuccessSnackbar: Boolean,
        val heartRateEnable: Boolean,
        val shouldShowSedentaryReminderBanner: Boolean,
        val sedentaryReminderBannerShown: ActionFlow<suspend () -> Unit>,
        val sedentaryReminderBannerDismissed: ActionFlow<suspend () -> Unit>,
        val settingsClicked: ActionFlow<suspend (PelviVanSource) -> Unit>,
        val updateFirmwareClicked: ActionFlow<suspend () -> Unit>,
        val availableUpdateVersion: String,
        val device: BleDevice?,
        override val lastSync: String,
        override val stepCount: Int,
        override val stepGoal: String,
        override val distanceData: StepsDistanceData,
        override val lastBpm: Int,
        override val bpmRange: Pair<Int, Int>,
        override val lastStressLevel: Int,
        override val stressLevelRange: Pair<Int, Int>,
        override val sleepInfo: SleepInfo?,
        val availableColumnComponents: List<MyBandTab> =
            listOf(
                MyBandTab.PelviVan,
                MyBandTab.WelbeLio,
                MyBandTab.Notifications
            ),
        val isRefreshing: Boolean,
        override val isReadyForLoadingFirmwareUpdate: Boolean,
        override val recapCardState: GardeLiaCardState,
        override val refreshTriggered: ActionFlow<suspend (BandRefreshTriggerSource) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val allStatisticsClicked: ActionFlow<suspend (InsightItemOpenStatisticsSource) -> Unit>,
        val hasPartialFirmwareUpdate: Boolean,
        override val hasTelneToFull: Boolean,
        override val isStressLevelEnabled: Boolean,
        val firmwareUpdateLoad: ActionFlow<suspend () -> Unit> = ActionFlow { },
    ) : BandState()

    /**
     * Unlike the other variants, the device here is typed as BleDevice.BandBleDevice, so only that
     * subtype or null fits. isRefreshing defaults to false, while Connecting defaults it to true.
     * Its default tabs match those of Connecting and omit WelbeLio. It also has no
     * firmwareUpdateLoad flow.
     */
    data class Disconnected(
        val device: BleDevice.BandBleDevice?,
        override val lastSync: String,
        override val stepCount: Int,
        override val stepGoal: String,
        override val distanceData: StepsDistanceData,
        override val lastBpm: Int,
        override val bpmRange: Pair<Int, Int>,
        override val lastStressLevel: Int,
        override val stressLevelRange: Pair<Int, Int>,
        override val sleepInfo: SleepInfo?,
        val availableColumnComponents: List<MyBandTab> =
            listOf(
                MyBandTab.PelviVan,
                MyBandTab.Notifications
            ),
        val isRefreshing: Boolean = false,
        override val isReadyForLoadingFirmwareUpdate: Boolean = false,
        override val recapCardState: GardeLiaCardState,
        override val refreshTriggered: ActionFlow<suspend (BandRefreshTriggerSource) -> Unit>,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val allStatisticsClicked: ActionFlow<suspend (InsightItemOpenStatisticsSource) -> Unit>,
        val hasPartialFirmwareUpdate: Boolean,
        override val hasTelneToFull: Boolean,
        override val isStressLevelEnabled: Boolean,
    ) : BandState()
}
