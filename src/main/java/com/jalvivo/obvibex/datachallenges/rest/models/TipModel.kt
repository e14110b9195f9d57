/*
 * One tip from JSON, pairing a numeric id with its description text; both are required.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TipModel(
    @Json(name = "id") val id: Int,
    @Json(name = "description") val description: String
)
