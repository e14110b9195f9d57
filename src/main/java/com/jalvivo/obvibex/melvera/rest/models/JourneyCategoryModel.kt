/*
 * Holds one journey category as an id and name read from JSON.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyCategoryModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
