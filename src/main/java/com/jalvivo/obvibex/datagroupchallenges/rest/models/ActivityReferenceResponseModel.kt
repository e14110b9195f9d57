/*
 * One referenced activity read from JSON: required id and type strings plus optional nested
 * metadata.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActivityReferenceResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "metadata") val metadata: ActivityMetadataResponseModel?
)
