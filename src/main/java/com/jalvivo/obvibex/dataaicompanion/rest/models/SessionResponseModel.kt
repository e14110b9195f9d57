/*
 * Session record read from JSON with five required non-null fields; state is a plain string and
 * started_at becomes an OffsetDateTime.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class SessionResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "companion_type") val companionType: CompanionTypeModel,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "state") val state: String,
    @Json(name = "started_at") val startedAt: OffsetDateTime,
)
