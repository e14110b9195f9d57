/*
 * Response body with a session id string and a SessionStatusModel status, both required when
 * decoding.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateProgressSessionResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: SessionStatusModel,
)
