package fitnesstracker.middleware

import app.bracelets.connection.ConnectionState2
import app.devicescan.ScanAction
import app.di.providers3.FetchHistoryActivityDataUseCase
import app.di.providers3.FetchHistoryHealthDataUseCase
import app.di.providers3.FetchHistoryImuDataUseCase
import app.di.providers3.FetchHistoryPpgDataUseCase
import app.di.providers3.FetchHistoryRriDataUseCase
import app.di.providers3.FetchHistoryTemperatureDataUseCase
import app.di.providers3.FetchHistoryWalkDataUseCase
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.factories7.ConnectionAction
import app.factories7.FitnessTrackerConnectionState
import app.factories7.FitnessTrackerRepository
import app.fitnesstracker.effects.FitnessTrackerUiEffect
import app.fitnesstracker.usecases.ConnectUseCase
import app.fitnesstracker.usecases.DisconnectUseCase
import app.fitnesstracker.usecases.GetAssignedFitnessTrackerUseCase
import app.fitnesstracker.usecases.ObserveBondStateUseCase
import app.fitnesstracker.usecases.ObserveConnectionStateUseCase
import app.fitnesstracker.usecases.ReconnectFitnessTrackerUseCase
import app.fitnesstracker.usecases.StartScanUseCase
import app.fitnesstracker.usecases.StopScanUseCase
import logging.Logger
import app.redux.ActionDispatcher
import usecase.Result
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import com.jalvivo.obvibex.reduxcore.fitnesstracker.FitnessTrackerDisconnectReason
import device.data.BleDevice.FitnessTrackerBleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

private const val FT_TAG = "FitnessTracker"

/**
 * Implements the repository by calling BLE use cases. Outcomes are reported as store actions, and
 * connect and disconnect failures also emit a UI error effect.
 */
class FitnessTrackerMiddlewareImpl(
    private val startScanUseCase: StartScanUseCase,
    private val stopScanUseCase: StopScanUseCase,
    private val connectUseCase: ConnectUseCase,
    private val disconnectUseCase: DisconnectUseCase,
    private val observeConnectionStateUseCase: ObserveConnectionStateUseCase,
    private val observeBondStateUseCase: ObserveBondStateUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val getAssignedFitnessTrackerUseCase: GetAssignedFitnessTrackerUseCase,
    private val reconnectFitnessTrackerUseCase: ReconnectFitnessTrackerUseCase,
    private val fetchHistoryHealthDataUseCase: FetchHistoryHealthDataUseCase,
    private val fetchHistoryActivityDataUseCase: FetchHistoryActivityDataUseCase,
    private val fetchHistoryImuDataUseCase: FetchHistoryImuDataUseCase,
    private val fetchHistoryPpgDataUseCase: FetchHistoryPpgDataUseCase,
    private val fetchHistoryRriDataUseCase: FetchHistoryRriDataUseCase,
    private val fetchHistoryWalkDataUseCase: FetchHistoryWalkDataUseCase,
    private val fetchHistoryTemperatureDataUseCase: FetchHistoryTemperatureDataUseCase,
) : FitnessTrackerRepository {
    override suspend fun stopScan() {
        Logger.withTag(FT_TAG).d("stopScan()")
        stopScanUseCase()
    }

    override fun bondStatesFlow(): Flow<BleBondStatus> {
        Logger.withTag(FT_TAG).d("observeBondState()")
        return observeBondStateUseCase()
    }

    override suspend fun bluetoothStateChanged(enabled: Boolean) {
        // Only Bluetooth being turned on triggers a reconnect request. Turning it off is ignored.
        if (enabled) {
            Logger.withTag(FT_TAG).d("bluetoothStateChanged: true")
            actionDispatcher.dispatch(ConnectionAction.ReconnectRequested)
        }
    }

    override suspend fun connectionStateChanged(state: ConnectionState2) {
        // A reconnect is requested only for drops the user did not ask for. disconnect() reports
        // its result as user-requested, and those states are skipped here.
        val shouldReconnect = state is ConnectionState2.Disconnected && !state.isRequestedByUser

        if (shouldReconnect) {
            Logger.withTag(FT_TAG).d("connectionStateChanged: $state")
            actionDispatcher.dispatch(ConnectionAction.ReconnectRequested)
        }
    }

    override suspend fun reconnect(device: FitnessTrackerBleDevice) {
        when (val result = reconnectFitnessTrackerUseCase(device.macAddress)) {
            is Result.Success -> {
                Logger.withTag(FT_TAG).d("reconnect() success")
                actionDispatcher.dispatch(ConnectionAction.ConnectionStateChanged(ConnectionState2.Ready(device)))
            }
            is Result.Failure -> {
                // A failed reconnect is reported to the store but emits no UI error effect, unlike
                // connect() and disconnect().
                actionDispatcher.dispatch(ConnectionAction.ConnectionError)
                Logger.withTag(FT_TAG).e(result.error, "Reconnect() failed")
            }
        }
    }

    override fun scanResultsFlow(): Flow<FitnessTrackerBleDevice> {
        Logger.withTag(FT_TAG).d("observeScanResults()")
        return startScanUseCase().onEach { scannedDevice ->
            Logger.withTag(FT_TAG).d("scanResult: $scannedDevice")
        }
    }

    override suspend fun connect(device: FitnessTrackerBleDevice) {
        // Scanning is stopped before the connect attempt starts.
        actionDispatcher.dispatch(ScanAction.StopScan)

        Logger.withTag(FT_TAG).d("connect(${device.name} [${device.macAddress}])")
        when (val result = connectUseCase(device)) {
            is Result.Success -> {
                Logger.withTag(FT_TAG).d("connect() success")
                actionDispatcher.dispatch(ConnectionAction.ConnectionStateChanged(ConnectionState2.Ready(device)))
            }
            is Result.Failure -> {
                Logger.withTag(FT_TAG).w("Connect() failed. Error: ${result.error}")
                actionDispatcher.dispatch(ConnectionAction.ConnectionError)
                uiEffectDispatcher.emitEffect(FitnessTrackerUiEffect.Error)
            }
        }
    }

    override suspend fun disconnect() {
        Logger.withTag(FT_TAG).d("disconnect()")
        when (val result = disconnectUseCase()) {
            is Result.Success -> {
                Logger.withTag(FT_TAG).d("Disconnect() success")
                // The user-requested flag marks this as a deliberate disconnect, so
                // connectionStateChanged does not treat it as a drop to recover from.
                actionDispatcher.dispatch(
                    ConnectionAction.ConnectionStateChanged(ConnectionState2.Disconnected(isRequestedByUser = true))
                )
            }
            is Result.Failure -> {
                Logger.withTag(FT_TAG).w("Disconnect() failed. Error: ${result.error}")
                actionDispatcher.dispatch(ConnectionAction.DisconnectError)
                uiEffectDispatcher.emitEffect(FitnessTrackerUiEffect.Error)
            }
        }
    }

    override fun connectionStateFlow(): Flow<ConnectionState2> {
        Logger.withTag(FT_TAG).d("observeConnectionState()")
        return observeConnectionStateUseCase()
    }

    override suspend fun onHistoryDataRequested(dataType: HistoryDataType) {
        // Each data type maps to exactly one fetch use case, and STEPS uses the walk data fetch.
        val result = when (dataType) {
            HistoryDataType.TEMPERATURE -> fetchHistoryTemperatureDataUseCase()
            HistoryDataType.PPG -> fetchHistoryPpgDataUseCase()
            HistoryDataType.IMU -> fetchHistoryImuDataUseCase()
            HistoryDataType.RRI -> fetchHistoryRriDataUseCase()
            HistoryDataType.HEALTH -> fetchHistoryHealthDataUseCase()
            HistoryDataType.STEPS -> fetchHistoryWalkDataUseCase()
            HistoryDataType.ACTIVITY -> fetchHistoryActivityDataUseCase()
        }

        // History fetch results are only logged. Failures produce no action and no UI effect.
        when (result) {
            is Result.Success -> Logger.withTag(FT_TAG).d("historyDataRequested($dataType) success")
            is Result.Failure -> Logger.withTag(FT_TAG).e(result.error, "historyDataRequested($dataType) error")
        }
    }

    /**
     * The checks run in order: the feature flag, then an existing or pending connection, then a
     * disconnect the user asked for. Only after all of them pass is the assigned device looked up.
     */
    override suspend fun autoReconnect(state: FitnessTrackerConnectionState, featureAccessState: FeatureAccessState) {
        val isFitnessTrackerFeatureEnabled = featureAccessState.isEnabled(Feature.FT_3)
        if (!isFitnessTrackerFeatureEnabled) {
            return
        }
        // Both a live connection and one still in progress count, so a second attempt is not
        // started.
        val isAlreadyConnected = (
            state == FitnessTrackerConnectionState.Connected ||
                state == FitnessTrackerConnectionState.Connecting
            )
        if (isAlreadyConnected) {
            return
        }
        val isDisconnectedByUser = state is FitnessTrackerConnectionState.Disconnected
            && state.reason == FitnessTrackerDisconnectReason.UserRequested
        if (isDisconnectedByUser) {
            return
        }
        // A failed lookup and a missing assigned tracker both become null, and in both cases
        // nothing is dispatched.
        val assignedDevice = getAssignedFitnessTrackerUseCase().getOrNull()
        if (assignedDevice != null) {
            actionDispatcher.dispatch(ConnectionAction.Reconnect(assignedDevice))
        }
    }
}
