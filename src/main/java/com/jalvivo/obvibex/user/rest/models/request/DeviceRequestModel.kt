/*
 * Describes the client device sent with a request. Only deviceModel is required, and the other
 * fields default to null.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Null fields are left out when written, unless the writer serializes nulls.
 */
@JsonClass(generateAdapter = true)
public data class DeviceRequestModel(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "push_token") val pushToken: String? = null,
    @Json(name = "adv_id") val advId: String? = null,
    @Json(name = "hardware_id") val hardwareId: String? = null,
    @Json(name = "device_model") val deviceModel: String,
    @Json(name = "time_zone") val timeZone: String? = null,
    @Json(name = "agreement_time") val agreementTime: Long? = null,
)
