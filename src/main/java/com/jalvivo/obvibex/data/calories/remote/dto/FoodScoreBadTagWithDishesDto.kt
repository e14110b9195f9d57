package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bad food score tag and the dishes it was given for.
 */
@JsonClass(generateAdapter = true)
data class FoodScoreBadTagWithDishesDto(
    @Json(name = "type") val type: BadTagDto,
    @Json(name = "dishes") val dishes: List<String>,
) {
    enum class BadTagDto {
        UNKNOWN,
    }
}
