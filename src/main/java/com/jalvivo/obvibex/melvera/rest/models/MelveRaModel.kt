/*
 * Moshi-mapped payload holding an integer id and a required list of MelveRaDayModel entries.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MelveRaModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "days")
    val days: List<MelveRaDayModel>
)
