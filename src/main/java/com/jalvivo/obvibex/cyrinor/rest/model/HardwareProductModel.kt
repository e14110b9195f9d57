package com.jalvivo.obvibex.cyrinor.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, type, sku, activationsCount and macAddress are required; parsing fails when any is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class HardwareProductModel(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "sku") val sku: String,
    @Json(name = "activations_count") val activationsCount: Int,
    @Json(name = "mac_address") val macAddress: String,
    @Json(name = "first_activation_time") val firstActivationTime: Long?,
    @Json(name = "last_activation_time") val lastActivationTime: Long?,
    @Json(name = "created_at") val batchDate: Long?,
    @Json(name = "batch") val batch: String?,
    @Json(name = "initial_firmware") val initialFirmware: String?,
    @Json(name = "serial_number") val serialNumber: String?,
    @Json(name = "hardware_info") val hardwareInfo: HardwareInfoModel?
) {
    /**
     * The form the hardware simulator's sample products are built in: the activation time is the
     * batch date, the build number the batch, the firmware version the initial firmware and the
     * software version the serial number.
     */
    constructor(
        id: String,
        type: String,
        sku: String,
        activationsCount: Int,
        macAddress: String,
        firstActivationTime: Long?,
        lastActivationTime: Long?,
        activationTime: Long,
        buildNumber: String,
        softwareVersion: String,
        firmwareVersion: String,
        hardwareInfo: HardwareInfoModel?
    ) : this(
        id, type, sku, activationsCount, macAddress, firstActivationTime, lastActivationTime,
        batchDate = activationTime,
        batch = buildNumber,
        initialFirmware = firmwareVersion,
        serialNumber = softwareVersion,
        hardwareInfo = hardwareInfo
    )
}
