/*
 * Measured activity values read from JSON, all nullable. Only distance has a default, null, for
 * when its key is absent.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActivityValueResponseModel(
    @Json(name = "steps") val steps: Int?,
    @Json(name = "duration_seconds") val durationSeconds: Int?,
    @Json(name = "distance") val distance: Int? = null
)
