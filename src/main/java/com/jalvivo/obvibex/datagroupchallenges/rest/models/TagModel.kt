/*
 * Holds one tag's key, title, colors and hidden flag, all required; the Json annotations map each
 * property to its snake_case JSON key.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagModel(
    @Json(name = "key")
    val key: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "background_color")
    val backgroundColor: String,
    @Json(name = "text_color")
    val textColor: String,
    @Json(name = "hidden")
    val hidden: Boolean
)
