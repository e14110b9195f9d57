/*
 * Response body carrying the photo location string, read from the required key url.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateProfilePhotoResponseModel(
    @Json(name = "url") val url: String,
)
