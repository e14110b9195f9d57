package com.jalvivo.obvibex.user.rest.models.business.coach

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required. "active" must be a JSON boolean, and "coach" must satisfy
 * ZaltaDexModel's own required fields.
 */
@JsonClass(generateAdapter = true)
internal data class ZaltaDexProgressModel(
    @Json(name = "progress_id") val progressId: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "coach") val coach: ZaltaDexModel
)
