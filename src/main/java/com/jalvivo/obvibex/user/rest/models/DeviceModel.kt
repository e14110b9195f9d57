/*
 * Moshi model of a device record. id and uuid are required, while the other four fields may be
 * null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceModel(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "hardware_id") val hardwareId: String?,
    @Json(name = "push_token") val pushToken: String?,
    @Json(name = "adv_id") val advId: String?,
    @Json(name = "time_zone") val timeZone: String?,
)
