/*
 * Describes a record of five required strings and a ZaltaDexGenderModel, read from and written to
 * JSON, where the JSON key sex maps to gender.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZaltaDexModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String,

    @Json(name = "description") val description: String,

    @Json(name = "position") val position: String,

    @Json(name = "sex") val gender: ZaltaDexGenderModel
)
