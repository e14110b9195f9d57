/*
 * Describes one progress segment read from JSON: its id, the time it was collected and its
 * metadata, all required and non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramProgressSegmentModel(
    @Json(name = "id") val segmentId: String,
    @Json(name = "collected_at") val collectedAt: OffsetDateTime,
    @Json(name = "metadata") val metadata: ProgramProgressMetadataModel
)
