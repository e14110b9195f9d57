/*
 * Models a tip with a required id and description, and an optional quote, author and image_url
 * that may be null or absent.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipModel(
    @Json(name = "id") val id: Int,
    @Json(name = "description") val description: String,
    @Json(name = "quote") val quote: String?,
    @Json(name = "author") val author: String?,
    @Json(name = "image_url") val imageUrl: String?,
)
