/*
 * Converts hardware records between REST HardwareProductModel, stored AssignedHardwareEntity and
 * domain AssignedDevice, and turns ApiResult responses into activation and deactivation outcomes.
 * Product models become entities unchecked, while both paths to AssignedDevice resolve the type
 * string and throw on anything but "bracelet" or "scales", so one bad record fails the whole list.
 * Activation and deactivation map the same error codes to their own enums, with unknown codes and
 * NotModified becoming UNKNOWN.
 */
package hardware.mapper

import app.activation.ActivationState
import app.hardware.remote.ApiResult
import app.hardware2.AssignedHardwareEntity
import app.hardware2.HardwareInfoEntity
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductModel
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.constants.PossibleBandDeviceName
import com.jalvivo.obvibex.domainbracelets.model.deactivation.DeactivationErrorType
import deactivation.DeactivationResult
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import device.data.ActivationData
import device.data.AssignedDevice
import device.data.BatchData
import device.data.BleDevice
import java.security.InvalidParameterException
import java.util.Locale

/**
 * Shared by toActivationResult and toDeactivationResult, so both map this code to
 * PRODUCT_BLACKLISTED.
 */
private const val BLACKLISTED_CODE = 423

/**
 * Silences the duplicate-code inspection for the near-identical AssignedDevice builders below.
 */
@Suppress("DuplicatedCode")
internal object HardwareMapper {

    /**
     * Destructuring is positional, so these names bind by component order, not by property name.
     * An entity typed neither "bracelet" nor "scales" throws, so three entities with the second
     * typed "watch" yield an exception, not two devices.
     */
    fun toAssignedHardwareDomain(assignedHardwareModels: List<AssignedHardwareEntity>) =
        assignedHardwareModels.map { (_, type, label, _, macAddress, firstActivation, lastActivation, batchDate, batch, initialFirmware, serialNumber, hardwareInfo) ->
            val hardwareType = when (type) {
                "bracelet" -> HardwareType.BAND
                "scales" -> HardwareType.SCALE
                else -> throw InvalidParameterException("Unknown hardware type")
            }
            // A null hardwareInfo leaves all five version fields of BatchData null rather than
            // failing.
            AssignedDevice(
                bleDevice = when (hardwareType) {
                    // Kotlin's uppercase() is locale-invariant, so "aa:bb" becomes "AA:BB"
                    // everywhere. A label containing the V106 device name gives V_106; any other
                    // label, even an empty one, gives V_101.
                    HardwareType.BAND -> BleDevice.BandBleDevice(
                        macAddress.uppercase(),
                        label,
                        if (label.contains(PossibleBandDeviceName.V106.deviceName)) BandType.V_106 else BandType.V_101
                    )
                    HardwareType.SCALE -> BleDevice.ScaleBleDevice(
                        macAddress.uppercase(),
                        label
                    )
                },
                activationData = ActivationData(
                    firstActivationTime = firstActivation,
                    lastActivationTime = lastActivation,
                ),
                batchData = BatchData(
                    batch = batch,
                    batchDate = batchDate,
                    initialFirmware = initialFirmware,
                    serialNumber = serialNumber,
                    hardwareVersion = hardwareInfo?.hardwareVersion,
                    bandVersion = hardwareInfo?.bandVersion,
                    strapVersion = hardwareInfo?.strapVersion,
                    coverVersion = hardwareInfo?.coverVersion,
                    packageVersion = hardwareInfo?.packageVersion
                ),
                hardwareType = hardwareType
            )
        }

    /**
     * Copies REST models into entities field by field without checking type, so an unknown type is
     * stored and only fails later in toAssignedHardwareDomain. The third component is named sku
     * here; toAssignedHardwareFromProducts reads that same position as the device label.
     */
    fun toAssignedHardwareModels(assignedHardwareModels: List<HardwareProductModel>) =
        assignedHardwareModels.map { (id, type, sku, activationsCount, macAddress, firstActivationTime, lastActivationTime, batchDate, batch, initialFirmware, serialNumber, hardwareInfo) ->
            AssignedHardwareEntity(
                id = id,
                type = type,
                sku = sku,
                activationsCount = activationsCount,
                macAddress = macAddress,
                firstActivationTime = firstActivationTime,
                lastActivationTime = lastActivationTime,
                batchDate = batchDate,
                batch = batch,
                initialFirmware = initialFirmware,
                serialNumber = serialNumber,
                hardwareInfo = hardwareInfo?.let {
                    // Created only when the model carries hardwareInfo; otherwise the entity keeps
                    // null.
                    HardwareInfoEntity(
                        hardwareVersion = it.hardwareVersion,
                        bandVersion = it.bandVersion,
                        strapVersion = it.strapVersion,
                        coverVersion = it.coverVersion,
                        packageVersion = it.packageVersion
                    )
                }
            )
        }

    @Throws(Exception::class)
    fun toAssignedHardwareFromProducts(assignedHardwareModels: List<HardwareProductModel>) =
        assignedHardwareModels.map { (_, type, label, _, macAddress, firstActivation, lastActivation, batchDate, batch, initialFirmware, serialNumber, hardwareInfo) ->
            val hardwareType = when (type) {
                "bracelet" -> HardwareType.BAND
                "scales" -> HardwareType.SCALE
                else -> throw Exception("Unknown device")
            }
            AssignedDevice(
                bleDevice = when (hardwareType) {
                    // Uppercases with Locale.US explicitly; for MAC hex digits and separators this
                    // matches the locale-invariant uppercase() used for entities.
                    HardwareType.BAND -> BleDevice.BandBleDevice(
                        macAddress.uppercase(Locale.US),
                        label,
                        if (label.contains(PossibleBandDeviceName.V106.deviceName)) BandType.V_106 else BandType.V_101
                    )
                    HardwareType.SCALE -> BleDevice.ScaleBleDevice(
                        macAddress.uppercase(Locale.US),
                        label
                    )
                },
                activationData = ActivationData(
                    firstActivationTime = firstActivation,
                    lastActivationTime = lastActivation,
                ),
                batchData = BatchData(
                    batch = batch,
                    batchDate = batchDate,
                    initialFirmware = initialFirmware,
                    serialNumber = serialNumber,
                    hardwareVersion = hardwareInfo?.hardwareVersion,
                    bandVersion = hardwareInfo?.bandVersion,
                    strapVersion = hardwareInfo?.strapVersion,
                    coverVersion = hardwareInfo?.coverVersion,
                    packageVersion = hardwareInfo?.packageVersion
                ),
                hardwareType = hardwareType
            )
        }

    /**
     * Turns an activation response into an ActivationState: success yields the MAC and resolved
     * type, while NotModified and unmapped error codes both become ActivationErrorType.UNKNOWN.
     */
    fun toActivationResult(dataState: ApiResult<HardwareProductModel>) = when (dataState) {
        is ApiResult.Success -> {
            ActivationState.Activated(
                dataState.data?.macAddress.orEmpty(),
                when (dataState.data?.type) {
                    "bracelet" -> HardwareType.BAND
                    "scales" -> HardwareType.SCALE
                    else -> throw InvalidParameterException("Unknown hardware type")
                }
            )
        }
        is ApiResult.NotModified -> {
            ActivationState.Error(ActivationErrorType.UNKNOWN)
        }
        is ApiResult.Error -> ActivationState.Error(
            when (dataState.errorCode) {
                404 -> ActivationErrorType.MAC_ADDR_NOT_FOUND
                409 -> ActivationErrorType.ACTIVATED_FOR_ANOTHER_USER
                410 -> ActivationErrorType.END_OF_LIFE
                422 -> ActivationErrorType.REQUEST_VALIDATION_FAILED
                503 -> ActivationErrorType.SERVICE_UNAVAILABLE
                BLACKLISTED_CODE -> ActivationErrorType.PRODUCT_BLACKLISTED
                500 -> ActivationErrorType.INTERNAL_SERVER_ERROR
                else -> ActivationErrorType.UNKNOWN
            }
        )
    }

    /**
     * Turns a deactivation response into a DeactivationResult; the body is Unit, so success
     * carries no data, and NotModified counts as an UNKNOWN error.
     */
    fun toDeactivationResult(dataState: ApiResult<Unit>) = when (dataState) {
        is ApiResult.Success -> DeactivationResult.Success
        is ApiResult.NotModified -> DeactivationResult.Error(DeactivationErrorType.UNKNOWN)
        is ApiResult.Error -> DeactivationResult.Error(
            when (dataState.errorCode) {
                // Only deactivation maps 412, to DEACTIVATE_NOT_ACTIVATED_BAND; the rest mirror
                // toActivationResult, with other codes giving UNKNOWN.
                412 -> DeactivationErrorType.DEACTIVATE_NOT_ACTIVATED_BAND
                404 -> DeactivationErrorType.MAC_ADDR_NOT_FOUND
                409 -> DeactivationErrorType.ACTIVATED_FOR_ANOTHER_USER
                410 -> DeactivationErrorType.END_OF_LIFE
                422 -> DeactivationErrorType.REQUEST_VALIDATION_FAILED
                503 -> DeactivationErrorType.SERVICE_UNAVAILABLE
                BLACKLISTED_CODE -> DeactivationErrorType.PRODUCT_BLACKLISTED
                500 -> DeactivationErrorType.INTERNAL_SERVER_ERROR
                else -> DeactivationErrorType.UNKNOWN
            }
        )
    }

}
