package com.jalvivo.obvibex.dataaicompanion.rest.models

import json.Json
import json.JsonClass

/**
 * sessions is required, while credentials may be absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class GetSessionsResponseModel(
    @Json(name = "sessions") val sessions: List<SessionWithMetadataResponseModel>,
    @Json(name = "credentials") val credentials: SessionCredentialsResponseModel?,
)
