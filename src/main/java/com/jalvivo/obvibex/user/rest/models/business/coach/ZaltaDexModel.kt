/*
 * Holds a JSON object of five required strings plus a required "sex" value of ZaltaDexGenderModel,
 * which is exposed in Kotlin as gender, and Moshi converts it through a generated adapter.
 */
package com.jalvivo.obvibex.user.rest.models.business.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ZaltaDexModel(
        @Json(name = "uuid") val uuid: String,
        @Json(name = "name") val name: String,
        @Json(name = "avatar_url") val avatarUrl: String,
        @Json(name = "description") val description: String,
        @Json(name = "position") val position: String,
        @Json(name = "sex") val gender: ZaltaDexGenderModel
)
