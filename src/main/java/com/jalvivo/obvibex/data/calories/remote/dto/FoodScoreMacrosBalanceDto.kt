/*
 * Holds the carbs, fats and proteins levels of a food score, each a required
 * FoodScoreMacroLevelDto under a matching JSON key.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodScoreMacrosBalanceDto(
    @Json(name = "carbs")
    val carbs: FoodScoreMacroLevelDto,
    @Json(name = "fats")
    val fats: FoodScoreMacroLevelDto,
    @Json(name = "proteins")
    val proteins: FoodScoreMacroLevelDto,
)
