/*
 * Reads build flags, time, bluetooth, step sensor support, standby bucket and telephony label at
 * construction and assembles them into the GlobalState used as the store's starting state. Each
 * sub-state is built in its own private property from the constructor parameters, and state
 * combines them last. Kotlin runs initializers in declaration order, so every sub-state exists
 * before state is built. Most values are snapshots taken once, while the date time accessor asks
 * timeProvider on every call.
 */
package app.chat.factory

import app.connectivity.contract.LabelProvider
import app.domain.model.TimeProvider
import app.feature.flags.FeatureGate
import app.system.AppStandbyBucketProvider
import appusage.AppUsageState
import bluetooth.BluetoothState
import buildinfo.BuildInfoState
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import device.BluetoothHelper
import device.EnvironmentProvider
import device.SensorStatusProvider
import devicesettings.DateTimeAccessor
import devicesettings.DeviceSettingsState
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.steps.state.StepTrackerState
import healthmetrics.steps.state.StepTrackerState2
import java.time.LocalDateTime

class InitialStateProvider(
    environmentProvider: EnvironmentProvider,
    regionProvider: FeatureGate,
    bluetoothHelper: BluetoothHelper,
    sensorStatusProvider: SensorStatusProvider,
    timeProvider: TimeProvider,
    appUsageInfoProvider: AppStandbyBucketProvider,
    telephonyProvider: LabelProvider,
) {

    /**
     * Runs before the property initializers below, and both return values are discarded.
     */
    init {
        // Both flags are queried, but the initial build info keeps them switched off.
        environmentProvider.isDebugBuild()
        environmentProvider.isAdminBuild()
    }

    private val buildInfoState: BuildInfoState = BuildInfoState(
        isDebugFlagEnabled = false,
        admin = false,
        isDev = environmentProvider.isDevBuild(),
        isPreview = regionProvider.isPreview,
    )

    private val deviceSettingsState: DeviceSettingsState = DeviceSettingsState(
        dateTimeAccessor = object : DateTimeAccessor {
            override fun currentEpochSeconds(): Long = timeProvider.getEpochSeconds()
            override fun currentDateTime(): LocalDateTime = timeProvider.getLocalDateTime()
        },
        simOperatorCountryCode = telephonyProvider.label,
    )

    /**
     * Enabled status is read once here and does not follow later bluetooth changes.
     */
    private val bluetoothState: BluetoothState = BluetoothState(
        isEnabled = bluetoothHelper.isEnabled(),
    )

    private val healthMetricsState: HealthMetricsState = HealthMetricsState(
        localMetricsState = LocalMetricsState(
            stepsMetricsState = StepTrackerState2.Idle,
            stepDetectorState = if (sensorStatusProvider.isSupported()) {
                StepTrackerState.Supported.Inactive
            } else {
                StepTrackerState.NotSupported(OnDeviceStepTrackerUnsupportedReason.RECORDER_NOT_SUPPORTED)
            },
        ),
    )

    private val appUsageState: AppUsageState = AppUsageState(
        priorityBucket = appUsageInfoProvider.standbyBucket,
    )

    /**
     * Declared last because it reads all five sub-state properties, which must already be
     * initialized.
     */
    val state = GlobalState(
        buildInfoState = buildInfoState,
        deviceSettingsState = deviceSettingsState,
        bluetoothState = bluetoothState,
        healthMetricsState = healthMetricsState,
        appUsageState = appUsageState,
    )
}
