/*
 * Holds one session record as read from or written to JSON, mapping each snake_case key to a
 * Kotlin property; only the end time may be null.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionWithMetadataResponseModel(

    @Json(name = "session_id") val sessionId: String,
    @Json(name = "companion_type") val companionType: CompanionTypeModel,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "state") val state: String,
    @Json(name = "started_at") val startedAt: OffsetDateTime,
    @Json(name = "ended_at") val endedAt: OffsetDateTime?

)
