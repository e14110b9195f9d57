/*
 * Request body for creating a progress session: program metadata nested under "metadata", plus the
 * sessions to deactivate, sent as a string list under "deactivate".
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProgressSessionRequestModel(
    @Json(name = "metadata") val metadata: Metadata,
    @Json(name = "deactivate") val sessionsToDeactivate: List<String>,
) {

    @JsonClass(generateAdapter = true)
    public data class Metadata(
        @Json(name = "program") val program: ProgramMetadataModel,
    )
}
