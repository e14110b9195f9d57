package scalesdk.store

import app.functions2.ConnectionState2
import app.functions2.ScaleMeasurementResult
import app.functions2.SearchState
import com.dornenex.ppbase.PPDeviceModel
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import device.data.BleDevice
import kotlinx.coroutines.flow.Flow
import user.User2

/**
 * The scale device store: searching, connecting, configuring and reading the scale. The SDK store
 * and the simulator store (ScaleSimulatorStore) both answer it; ScaleRepositoryImpl picks one by the
 * simulator scenario.
 */
interface ScaleSdkStore {
    fun measureUnitFlow(): Flow<ScaleMeasureUnit>

    suspend fun fetchDeviceData()

    fun measurementFlow(): Flow<SearchState>

    fun scaleEventFlow(): Flow<ConnectionState2>

    suspend fun configureScale()

    suspend fun connectDevice(scaleModel: PPDeviceModel): BleDevice.ScaleBleDevice

    suspend fun sendCommand()

    suspend fun syncUserData(forceUpdateScaleData: Boolean)

    fun disconnect()

    fun resetConnection()

    fun observeDataFlow(user: User2): Flow<ScaleMeasurementResult>

    suspend fun getConnectedDevice(): PPDeviceModel

    /** The store's flows under the names ScaleRepositoryImpl reads them by, in the order both list them. */
    fun latestWeight(): Flow<*> = measureUnitFlow()

    fun weightLogs(): Flow<*> = measurementFlow()

    fun weightStats(): Flow<*> = scaleEventFlow()

    fun observeUser(user: User2): Flow<ScaleMeasurementResult> = observeDataFlow(user)
}
