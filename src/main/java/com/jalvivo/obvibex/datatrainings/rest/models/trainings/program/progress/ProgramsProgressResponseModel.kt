/*
 * Holds the whole progress response: a list of segments and a list of sessions, both required but
 * possibly empty.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProgramsProgressResponseModel(
    @Json(name = "segments") val segments: List<ProgramProgressSegmentModel>,
    @Json(name = "sessions") val sessions: List<ProgramProgressSessionModel>
)
