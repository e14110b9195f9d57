/*
 * Pairs two lists of AccessMapTagModel, read from the JSON keys "forme" and "profile"; neither may
 * be null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessMapModel(
    @Json(name = "forme")
    val forMeTags: List<AccessMapTagModel>,

    @Json(name = "profile")
    val profileTags: List<AccessMapTagModel>
)
