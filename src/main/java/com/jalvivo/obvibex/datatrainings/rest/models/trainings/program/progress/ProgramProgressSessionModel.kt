/*
 * Describes one progress session: its id, its status, a list of strings under segments, wrapped
 * metadata and its creation time, all required and non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProgramProgressSessionModel(
    @field:Json(name = "id") val sessionId: String,
    @field:Json(name = "status") val status: SessionStatusModel,
    @field:Json(name = "segments") val segments: List<String>,
    @field:Json(name = "metadata") val metadata: ProgramMetadataWrapper,
    @field:Json(name = "created_at") val createdAt: OffsetDateTime
)
