/*
 * Moshi maps the JSON "positive" and "negative" arrays into two separate lists of tag objects.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodScoreTagsDto(
    @Json(name = "positive") val positive: List<FoodScoreGoodTagWithDishesDto>,
    @Json(name = "negative") val negative: List<FoodScoreBadTagWithDishesDto>
)
