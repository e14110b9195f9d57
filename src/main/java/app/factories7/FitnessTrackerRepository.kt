/*
 * Contract for the Bluetooth fitness tracker data source. Three flows expose scan results,
 * connection states and bond statuses, and suspend functions drive scanning, connecting,
 * reconnecting, disconnecting and history requests.
 */
package app.factories7

import app.bracelets.connection.ConnectionState2
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import device.data.BleDevice.FitnessTrackerBleDevice
import kotlinx.coroutines.flow.Flow

/**
 * The flows feed collect effects in the store; the suspend calls are run from effects.
 */
interface FitnessTrackerRepository {
    fun scanResultsFlow(): Flow<FitnessTrackerBleDevice>
    fun connectionStateFlow(): Flow<ConnectionState2>
    fun bondStatesFlow(): Flow<BleBondStatus>

    suspend fun stopScan()
    suspend fun connect(device: FitnessTrackerBleDevice)
    suspend fun reconnect(device: FitnessTrackerBleDevice)
    suspend fun disconnect()
    /**
     * Only the requested history data type is passed in, and the implementation chooses how to
     * fetch it.
     */
    suspend fun onHistoryDataRequested(dataType: HistoryDataType)
    suspend fun bluetoothStateChanged(enabled: Boolean)
    suspend fun connectionStateChanged(state: ConnectionState2)
    /**
     * Gets the connection state and the feature access state together, and the implementation
     * decides whether a reconnect happens.
     */
    suspend fun autoReconnect(state: FitnessTrackerConnectionState, featureAccessState: FeatureAccessState)
}
