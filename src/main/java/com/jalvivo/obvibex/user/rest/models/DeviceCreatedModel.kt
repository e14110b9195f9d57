/*
 * Moshi response model pairing a created device record with its auth model, visible only within
 * this module.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.networkcore.token.AuthModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceCreatedModel(
    @Json(name = "device") val device: DeviceModel,
    @Json(name = "auth") val auth: AuthModel,
)
