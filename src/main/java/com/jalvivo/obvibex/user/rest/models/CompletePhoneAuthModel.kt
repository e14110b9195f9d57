/*
 * Groups a PhoneAuthUserModel, an AuthModel from the networkcore token package and a DeviceModel
 * under the JSON keys user, auth and device.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.networkcore.token.AuthModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompletePhoneAuthModel(
    @Json(name = "user") val user: PhoneAuthUserModel,
    @Json(name = "auth") val auth: AuthModel,
    @Json(name = "device") val device: DeviceModel,
)
