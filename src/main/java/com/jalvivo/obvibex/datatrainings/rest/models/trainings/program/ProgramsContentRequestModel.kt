/*
 * Carries a key and a revision string, both required, serialized under JSON keys of the same
 * names.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsContentRequestModel(
    @Json(name = "key") val key: String,
    @Json(name = "revision") val revision: String,
)
