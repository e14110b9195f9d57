/*
 * Simulates the band SDK store, driven by a scenario provider instead of a real bracelet.
 * Connection and sync calls read the provider's state stream and keep only Enabled states carrying
 * the wanted behavior, so each call suspends until the scenario supplies one. Most setters and
 * reads do nothing and report success. The sole state this class holds is config, and only
 * setSpo2Monitoring changes it. Battery level is streamed straight from the scenario state.
 */
package band.simulator

import app.band.BandSdkStore2
import app.briteno.SimulatedConnectionBehavior
import app.briteno.SimulatedSyncBehavior
import app.bracelet.model.BandConfig
import app.bracelet.model.UserData
import app.bracelet.sedentary.SitData
import app.config.ConfigActions
import app.config.ConfigState
import com.jalvivo.obvibex.domain.core.error.BandConnectionException
import com.jalvivo.obvibex.domain.core.error.ConnectionFailSource
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage
import com.renrilin.ukprotocollibary.model.enums.NotifyType
import device.data.BleDevice
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class BandSdkSimulatorStore(
    private val braceletDispatcher: CoroutineDispatcher,
    private val briteNoScenarioProvider: ConfigActions
) : BandSdkStore2 {

    /**
     * Starts from BandConfig defaults; callers can read it but only this class can replace it.
     */
    override var config: BandConfig = BandConfig()
        private set

    override suspend fun syncData() {
        // Enabled states whose sync behavior is not SuccessSyncBehavior are skipped, so a
        // non-success scenario leaves the caller suspended rather than failing. The matched value
        // is discarded.
        briteNoScenarioProvider
            .observeState()
            .filterIsInstance<ConfigState.Enabled>()
            .map { it.config.sync }
            .filterIsInstance<SimulatedSyncBehavior.SuccessSyncBehavior>()
            .first()
    }

    @Throws(BandConnectionException::class)
    override suspend fun connectToDevice(
        bleDevice: BleDevice,
        attempt: Int
    ): BleDevice? {
        // The attempt argument is never read, so every attempt behaves the same.
        return withContext(braceletDispatcher) {
            // Every connection attempt takes at least one second before the scenario is consulted.
            delay(1000)
            // Suspends until an Enabled state with a WithResult connection behavior arrives; other
            // connection behaviors are skipped.
            val simConnection = briteNoScenarioProvider.observeState()
                .filterIsInstance<ConfigState.Enabled>()
                .map { it.config.connection }
                .filterIsInstance<SimulatedConnectionBehavior.WithResult>()
                .first()

            if (simConnection.isSuccess) {
                // The device returned comes from the scenario, not the bleDevice passed in.
                simConnection.bleDevice
            } else {
                // A failing scenario surfaces as a connect-stage BandConnectionException with a
                // fixed code.
                throw BandConnectionException(ConnectionFailSource.CONNECT, 7645)
            }
        }
    }

    /**
     * Returns the config of the first Enabled state, suspending while the provider is in any other
     * state.
     */
    private suspend fun fetchState() =
        briteNoScenarioProvider
            .observeState()
            .filterIsInstance<ConfigState.Enabled>()
            .first()
            .config

    override suspend fun sendNotification(
        notifyType: NotifyType,
        packageName: String
    ) = Unit

    override suspend fun sendTextNotification(text: String) {
    }

    override suspend fun queryFirmwareVersion(): String? {
        // The same fixed version string is returned for every device.
        return "1.2.3.4"
    }

    override suspend fun disconnect() {
    }

    override suspend fun uploadWatchFace(
        sportData: UserData
    ): Boolean {
        return true
    }

    override suspend fun setWatchFace(
        dialId: Int
    ): Boolean {
        return true
    }

    override suspend fun setSedentaryReminder(
        sitData: SitData
    ): Boolean {
        return true
    }

    override suspend fun unbindDevice() {
    }

    override suspend fun resetDevice() {
    }

    override suspend fun setWearDetection(
        enabled: Boolean
    ): Boolean {
        return true
    }

    override suspend fun findDevice() {
    }

    override suspend fun setDeviceLanguage(
        language: DeviceLanguage
    ): Boolean {
        return true
    }

    override suspend fun setVibrationStrength(
        strength: Int
    ): Boolean {
        return true
    }

    override suspend fun syncTime() {
    }

    override suspend fun setHeartRateMonitoring(
        enable: Boolean
    ): Boolean {
        return true
    }

    override suspend fun setTimeInterval(
        interval: Int
    ): Boolean {
        return true
    }

    override suspend fun setSleepMonitoring(
        enable: Boolean
    ): Boolean {
        return true
    }

    override suspend fun setSpo2Monitoring(
        enable: Boolean,
        interval: Int
    ): Boolean {
        // Rebuilds the config positionally, so argument order must match BandConfig's constructor.
        // For example, setSpo2Monitoring(true, 30) places true and 30 in the eighth and ninth
        // slots and copies every other field unchanged.
        config = BandConfig(
            config.userId,
            config.gender,
            config.age,
            config.height,
            config.weight,
            config.stepGoal,
            config.metricSystem,
            enable,
            interval,
            config.brightness,
            config.militaryTime
        )
        return true
    }

    override suspend fun setGoalSteps(
        goal: Int
    ): Boolean {
        return true
    }

    override suspend fun setAlarmClock(
        enable: Boolean,
        index: Int
    ): Boolean {
        return true
    }

    override suspend fun stopDfuUpdate(): Boolean {
        return true
    }

    override suspend fun syncActivityData(): Boolean {
        return true
    }

    override suspend fun readSleepData(): Boolean {
        return true
    }

    override suspend fun readHeartRateData(): Boolean {
        return true
    }

    override suspend fun readSpo2Data(): Boolean {
        return true
    }

    override suspend fun setDeviceName(
        name: String
    ) {
        // The requested name is ignored. The call only waits, on the bracelet dispatcher, for the
        // scenario to reach an Enabled state.
        withContext(braceletDispatcher) {
            fetchState()
        }
    }

    override suspend fun setScreenBrightness(
        brightness: Int,
        timeIndex: Int
    ): Boolean {
        return true
    }

    override suspend fun startDfuUpdate(): Boolean {
        return true
    }

    suspend fun getTargetHeartRate(): Int {
        return 80
    }

    suspend fun getRetryCount(): Int {
        return 5
    }

    /**
     * Fixed sedentary data with isOpen set to true and its four positional values all zero.
     */
    suspend fun getSportsSettings(): SitData {
        return SitData(
            isOpen = true,
            0,
            0,
            0,
            0
        )
    }

    fun observeBatteryLevel(): Flow<Int> {
        // Emits the scenario's battery level on each Enabled state. Other states emit nothing, and
        // repeated equal values are not filtered out.
        return briteNoScenarioProvider
            .observeState()
            .filterIsInstance<ConfigState.Enabled>()
            .map { it.config.batteryLevel }
    }

    fun observeCharging(): Flow<Boolean> {
        // Completes immediately without emitting, so collectors never receive a charging value.
        return emptyArray<Boolean>().asFlow()
    }
}
