/*
 * Wraps a response's "items" array; @JsonClass marks it for a Moshi adapter.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProgramsContentResponseModel(
    @Json(name = "items") val items: List<ProgramContentItemModel>,
)
