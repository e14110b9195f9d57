/*
 * Response listing sessions with metadata; sessions is required, while credentials may be null or
 * absent.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetSessionsResponseModel(
    @Json(name = "sessions") val sessions: List<SessionWithMetadataResponseModel>,
    @Json(name = "credentials") val credentials: SessionCredentialsResponseModel?,
)
