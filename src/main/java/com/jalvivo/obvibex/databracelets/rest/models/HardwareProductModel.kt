/*
 * Holds one hardware product record for JSON exchange through Moshi, keyed by the snake_case names
 * in the @Json annotations; id, type, sku, activationsCount and macAddress are required, and the
 * rest may be null.
 */
package com.jalvivo.obvibex.databracelets.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The batchDate property is read from and written to the created_at key.
 */
@JsonClass(generateAdapter = true)
internal data class HardwareProductModel(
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
)
