/*
 * Response holding the "invalid" array, which must be present and non-null but may be empty.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StepsStatsResponseModel(
    @Json(name = "invalid") val invalidEntries: List<InvalidStepsStatsModel>,
)
