/*
 * Top-level response carrying recommended journey ids, journey summaries and categories, decoded
 * through JourneyPreviewsResponseJsonAdapter using the JSON key names given below.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class JourneyPreviewsResponse(
    @JsonName(name = "recommended_journey_templates") val recommendedJourneyIds: List<Int>,
    @JsonName(name = "journey_templates") val journeys: List<JourneyPreviewModel>,
    @JsonName(name = "categories") val categories: List<JourneyCategoryModel>,
)
