/*
 * Returns prepared hardware products instead of making network calls, driven by the simulator
 * configuration from ActivationHandler. Every method that reads that configuration first suspends
 * in getConfig until the result flow emits an enabled simulation mode. Listing copies fixed
 * companion templates, filtered by the configured hardware types. Activation either copies a
 * template with the configured MAC address and activation time, or returns an error carrying the
 * configured code. Activation and deactivation both wait one second first, and deactivation always
 * succeeds.
 */
package cyrinor.store

import activation.ActivationHandler
import activation.AssignedHardwareSimulatorConfig
import activation.SimulatedHardwareActivationResult
import activation.SimulationMode
import app.domain.model.TimeProvider
import app.hardware.remote.ApiResult
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareInfoModel
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductModel
import com.jalvivo.obvibex.domainhardwaremodel.constants.PossibleBandDeviceName
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

internal class HardwareSimulatorRestStore(
    private val simulatorScenarioProvider: ActivationHandler,
    private val timeProvider: TimeProvider
) : HardwareRestStore {

    companion object {
        /**
         * All three templates share this as activationTime; only lastActivationTime is replaced
         * per call.
         */
        private val fixedActivationTime: Long = 1686929899

        /**
         * Band template; getAssignedHardware and activate copy it and replace lastActivationTime,
         * and activate also replaces macAddress.
         */
        val bandV101Product: HardwareProductModel = HardwareProductModel(
            id = "0000-0000-0000-0000",
            type = "bracelet",
            sku = PossibleBandDeviceName.V101.deviceName,
            activationsCount = 0,
            macAddress = "00:00:00:00:00:01",
            firstActivationTime = null,
            lastActivationTime = null,
            activationTime = fixedActivationTime,
            buildNumber = "22",
            softwareVersion = "3.0.0",
            firmwareVersion = "V1012310.018",
            hardwareInfo = HardwareInfoModel(
                hardwareVersion = "3.0.0-2-1.1-2.0",
                bandVersion = "3.0.0",
                strapVersion = "2",
                coverVersion = "1.1",
                packageVersion = "2.0"
            )
        )

        /**
         * Differs from the V101 template only in sku and firmwareVersion; it is chosen when
         * config.bandType is BandType.V_106.
         */
        val bandV106Product: HardwareProductModel = HardwareProductModel(
            id = "0000-0000-0000-0000",
            type = "bracelet",
            sku = PossibleBandDeviceName.V106.deviceName,
            activationsCount = 0,
            macAddress = "00:00:00:00:00:01",
            firstActivationTime = null,
            lastActivationTime = null,
            activationTime = fixedActivationTime,
            buildNumber = "22",
            softwareVersion = "3.0.0",
            firmwareVersion = "V1062310.018",
            hardwareInfo = HardwareInfoModel(
                hardwareVersion = "3.0.0-2-1.1-2.0",
                bandVersion = "3.0.0",
                strapVersion = "2",
                coverVersion = "1.1",
                packageVersion = "2.0"
            )
        )

        /**
         * Scale template; getAssignedHardware returns it unchanged, so its lastActivationTime
         * stays null there, unlike the band's.
         */
        val scaleProduct: HardwareProductModel = HardwareProductModel(
            id = "0000-0000-0000-0000",
            type = "scales",
            sku = "v101",
            activationsCount = 0,
            macAddress = "00:00:00:00:00:02",
            firstActivationTime = null,
            lastActivationTime = null,
            activationTime = fixedActivationTime,
            buildNumber = "22",
            softwareVersion = "3.0.0",
            firmwareVersion = "V1012310.018",
            hardwareInfo = HardwareInfoModel(
                hardwareVersion = "3.0.0-2-1.1-2.0",
                bandVersion = "3.0.0",
                strapVersion = "2",
                coverVersion = "1.1",
                packageVersion = "2.0"
            )
        )
    }

    override suspend fun getAssignedHardware(): ApiResult<List<HardwareProductModel>> {
        val config = getConfig()
        val simulatedResult = config.simulatedAssignedHardwareResult
        // Converts the configured date to epoch seconds at midnight (LocalTime.MIN) in the offset
        // from timeProvider. For example, 1970-01-02 at offset UTC gives 86400.
        val activationTimeSeconds = simulatedResult.activationDate
            .toEpochSecond(LocalTime.MIN, timeProvider.getZoneOffset())
        val result: ArrayList<HardwareProductModel> = arrayListOf()
        // A type is listed only when it is in both hardwareTypes and
        // availableAssignedHardwareTypes; if neither type qualifies, the result is an empty
        // successful list.
        if (HardwareType.BAND in simulatedResult.hardwareTypes && HardwareType.BAND in simulatedResult.availableAssignedHardwareTypes) {
            // Calls getConfig a second time and suspends again; the band variant is taken from
            // this result, not from the config read above.
            val config = getConfig()
            val bandProduct = if (config.bandType == BandType.V_106) bandV106Product else bandV101Product
            result.add(bandProduct.copy(lastActivationTime = activationTimeSeconds))
        }
        if (HardwareType.SCALE in simulatedResult.hardwareTypes && HardwareType.SCALE in simulatedResult.availableAssignedHardwareTypes) {
            result.add(scaleProduct)
        }
        return ApiResult.Success(data = result)
    }

    override suspend fun activate(macAddress: String): ApiResult<HardwareProductModel> {
        // Adds a fixed one-second delay before the configured result is read.
        delay(1000)
        val config = getConfig()
        // Both result kinds are handled without an else branch: Activated yields a product, and
        // ActivationError yields ApiResult.Error.
        return when (val simulatedHardwareActivationResult = config.simulatedHardwareActivationResult) {
            is SimulatedHardwareActivationResult.Activated -> {
                val activationTimeSeconds = simulatedHardwareActivationResult.activationDate
                    .toEpochSecond(
                        LocalTime.MIN,
                        timeProvider.getZoneOffset()
                    )
                val simulatedProduct = when (simulatedHardwareActivationResult.hardwareType) {
                    HardwareType.BAND -> {
                        if (config.bandType == BandType.V_106) bandV106Product else bandV101Product
                    }
                    HardwareType.SCALE -> scaleProduct
                }
                // The MAC address in the returned product comes from the configuration; the
                // macAddress argument is not used.
                ApiResult.Success(
                    data = simulatedProduct
                        .copy(
                            macAddress = simulatedHardwareActivationResult.macAddress,
                            lastActivationTime = activationTimeSeconds
                        )
                )
            }
            is SimulatedHardwareActivationResult.ActivationError -> ApiResult.Error(
                exception = Exception("Activation error"),
                errorCode = simulatedHardwareActivationResult.errorType.code
            )
        }
    }

    override suspend fun deactivate(macAddress: String): ApiResult<Unit> {
        // Ignores macAddress and the simulator configuration; after one second it always returns
        // success.
        delay(1000)
        return ApiResult.Success(data = Unit)
    }

    // Suspends until the simulator reports an enabled mode.
    private suspend fun getConfig(): AssignedHardwareSimulatorConfig {
        val flow = simulatorScenarioProvider.getResultFlow()
        // Skips emissions of other modes; first() returns the first Enabled one, and would throw
        // NoSuchElementException if the flow completed without emitting one.
        val mode = flow.filterIsInstance<SimulationMode.Enabled>().first()
        return mode.config
    }
}
