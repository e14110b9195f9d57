/*
 * Holds a program's key and revision, read from and written to JSON as "key" and "revision".
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramMetadataModel(
    @Json(name = "key")
    val programKey: String,
    @Json(name = "revision")
    val programRevision: String,
)
