/*
 * Holds two required, non-null tag lists, read from the JSON keys forme and profile.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessMapModel(
    @Json(name = "forme") val forMeTags: List<AccessMapTagModel>,
    @Json(name = "profile") val profileTags: List<AccessMapTagModel>
)
