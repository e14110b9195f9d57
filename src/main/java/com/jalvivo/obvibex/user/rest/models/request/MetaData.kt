/*
 * Request metadata made of three required, non-null strings keyed agreement_place, app_version and
 * device.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "agreement_place") val agreementPlace: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "device") val device: String
)
