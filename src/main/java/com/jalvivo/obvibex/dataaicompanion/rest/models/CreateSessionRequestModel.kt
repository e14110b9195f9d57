/*
 * Request payload carrying one required companion type, sent as the JSON field companion_type.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateSessionRequestModel(
    @Json(name = "companion_type") val companionType: CompanionTypeModel,
)
