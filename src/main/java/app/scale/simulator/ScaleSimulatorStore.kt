/*
 * Answers scale-store calls from a scenario config instead of real hardware. The connection and
 * device lookups wait one second, then read the config carried by the first Enabled state of the
 * toggle controller's scope. The unit flow emits metric once and then completes.
 */
package app.scale.simulator

import app.functions2.ConnectionState2
import app.functions2.ScaleMeasurementResult
import app.functions2.SearchState
import app.toggle2.ToggleController
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.dornenex.ppbase.PPDeviceModel
import config.ScaleSimulatorConfig
import device.data.BleDevice
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import usecase.Result
import scalesdk.store.ScaleSdkStore
import user.User2

class ScaleSimulatorStore(private val scaleSimulatorScenarioProvider: ToggleController) : ScaleSdkStore {

    /**
     * Suspends until the scope yields an Enabled state. If the flow ends without one, first()
     * throws NoSuchElementException.
     */
    suspend fun getConfig(): ScaleSimulatorConfig {
        return FilterInstanceFlow(scaleSimulatorScenarioProvider.getScope())
            .first().config
    }

    override fun measureUnitFlow(): Flow<ScaleMeasureUnit> {
        return flow {
            emit(ScaleMeasureUnit.METRIC)
        }

    }

    override suspend fun fetchDeviceData() {
    }

    override fun measurementFlow(): Flow<SearchState> {
        return flow<SearchState> { }
    }

    override fun scaleEventFlow(): Flow<ConnectionState2> {
        return flow<ConnectionState2> { }
    }

    override suspend fun configureScale() {
    }

    override suspend fun connectDevice(scaleModel: PPDeviceModel): BleDevice.ScaleBleDevice {
        // The one-second wait happens before the config is read.
        delay(1000)
        // The cast throws ClassCastException if the configured connection value is not a
        // ScaleBleDevice.
        return getConfig().simulatedConnectionResult.result.value as BleDevice.ScaleBleDevice
    }

    override suspend fun sendCommand() {
    }

    override suspend fun syncUserData(
        forceUpdateScaleData: Boolean
    ) {
    }

    override fun disconnect() {
    }

    override fun resetConnection() {
    }

    override fun observeDataFlow(user: User2): Flow<ScaleMeasurementResult> {
        return flow {
            delay(1000)
            getConfig().simulatedMeasurementResult
        }
    }

    override suspend fun getConnectedDevice(): PPDeviceModel {
        delay(1000)
        // On success, the model is built from the found device's mac address and name. On failure,
        // the stored error is thrown to the caller.
        val result = getConfig().simulatedSearchResult.result
        return when (result) {
            is Result.Success -> {
                with(result.value) {
                    PPDeviceModel(macAddress, name)
                }
            }

            is Result.Failure -> {
                throw result.error
            }
        }
    }
}
