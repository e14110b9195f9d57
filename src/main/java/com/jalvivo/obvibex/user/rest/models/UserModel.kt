/*
 * Moshi model combining a device record with user properties; both are required and non-null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserModel(
    @Json(name = "device") val device: DeviceModel,
    @Json(name = "user_properties") val userProperties: UserPropertiesModel,
)
