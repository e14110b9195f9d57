package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The level of one macro in the food score's balance, with its percent.
 */
@JsonClass(generateAdapter = true)
data class FoodScoreMacroLevelDto(
    @Json(name = "level") val level: LevelDto,
    @Json(name = "percent") val percent: Int,
) {
    enum class LevelDto {
        UNKNOWN,
    }
}
