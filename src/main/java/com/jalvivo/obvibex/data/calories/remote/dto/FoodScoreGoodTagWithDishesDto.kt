package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A good food score tag and the dishes it was given for.
 */
@JsonClass(generateAdapter = true)
data class FoodScoreGoodTagWithDishesDto(
    @Json(name = "type") val type: GoodTagDto,
    @Json(name = "dishes") val dishes: List<String>,
) {
    enum class GoodTagDto {
        UNKNOWN,
    }
}
