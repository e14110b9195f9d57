package app.factories7

import app.factories6.FeatureAccessState
import app.util.hash.ActivityData
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import device.data.FitnessTrackerBleDevice
import kotlinx.coroutines.flow.Flow

/**
 * The observe streams feed collect effects in the store; the suspend calls are run from effects.
 */
interface FitnessTrackerRepository {
    fun observeHistory(): Flow<*>
    fun observeConnectionStates(): Flow<ActivityData>
    fun observeBondStatus(): Flow<BleBondStatus>

    suspend fun setAutoReconnect(isNeeded: Boolean)
    suspend fun pair(deviceItem: FitnessTrackerBleDevice)
    suspend fun connect(device: FitnessTrackerBleDevice)
    suspend fun bond()
    suspend fun disconnect()
    suspend fun readHistory(historyType: HistoryDataType)
    suspend fun updateFeatures(connectionState: ConnectionState2, features: FeatureAccessState)
    /**
     * Takes the raw ActivityData, not ConnectionState2, so it can act on the unmapped connection
     * status.
     */
    suspend fun handleConnectionChanged(connectionState: ActivityData)
}
