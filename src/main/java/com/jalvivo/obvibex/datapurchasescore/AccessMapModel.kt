/*
 * Holds two lists of access tags, read from and written to the JSON keys "forme" and "profile".
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessMapModel(

    @Json(name = "forme")
    val forMeTags: List<AccessMapTagModel>,

    @Json(name = "profile")
    val profileTags: List<AccessMapTagModel>
)
