package scalesdk.store

import app.functions2.ConnectionState2
import app.functions2.ScaleMeasurementResult
import app.functions2.SearchState
import com.dornenex.ppbase.PPDeviceModel
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import device.data.BleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import user.User2

/**
 * Stand-in for the scale device store over the smart-scale SDK, which no registry serves: no scale
 * is ever found or connected. Its flows emit nothing, the commands do nothing, and searching or
 * connecting fails, as with no scale in reach.
 */
class ScaleSdkStoreStandIn : ScaleSdkStore {
    override fun measureUnitFlow(): Flow<ScaleMeasureUnit> = emptyFlow()

    override suspend fun fetchDeviceData() {}

    override fun measurementFlow(): Flow<SearchState> = emptyFlow()

    override fun scaleEventFlow(): Flow<ConnectionState2> = emptyFlow()

    override suspend fun configureScale() {}

    override suspend fun connectDevice(scaleModel: PPDeviceModel): BleDevice.ScaleBleDevice =
        throw IllegalStateException("No scale SDK: the scale cannot be connected")

    override suspend fun sendCommand() {}

    override suspend fun syncUserData(forceUpdateScaleData: Boolean) {}

    override fun disconnect() {}

    override fun resetConnection() {}

    override fun observeDataFlow(user: User2): Flow<ScaleMeasurementResult> = emptyFlow()

    override suspend fun getConnectedDevice(): PPDeviceModel =
        throw IllegalStateException("No scale SDK: no scale found")
}
