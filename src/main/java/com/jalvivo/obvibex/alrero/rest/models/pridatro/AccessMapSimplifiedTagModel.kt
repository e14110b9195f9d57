/*
 * Holds a tag's name and type as two required strings read from keys of the same names.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessMapSimplifiedTagModel(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String
)
