/*
 * Wraps a single ProgramMetadataModel under the JSON field "program"; its adapter skips any other
 * fields.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProgramMetadataWrapper(
    @Json(name = "program")
    val programMetadata: ProgramMetadataModel,
)
