/*
 * Describes the body of a program progress push: a list of timestamped segments, each carrying
 * progress metadata, plus the session they belong to. Moshi serializes it under the JSON keys
 * given in @Json.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class PushProgramProgressRequestModel(
    @Json(name = "segments") val segments: List<ProgressSegment>,
    @Json(name = "session") val session: Session
) {

    @JsonClass(generateAdapter = true)
    data class ProgressSegment(
        @Json(name = "collected_at") val collectedAt: OffsetDateTime,
        @Json(name = "metadata") val metadata: ProgramProgressMetadataModel
    )

    /**
     * The Kotlin property is sessionId, but it is read and written under the JSON key id.
     */
    @JsonClass(generateAdapter = true)
    data class Session(@Json(name = "id") val sessionId: String)
}
