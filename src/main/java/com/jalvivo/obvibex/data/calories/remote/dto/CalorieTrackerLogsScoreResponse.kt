package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The food score of a set of logs. All eight properties are required.
 */
@JsonClass(generateAdapter = true)
data class CalorieTrackerLogsScoreResponse(
    @Json(name = "score") val score: Int,
    @Json(name = "formula_type") val formulaType: FoodScoreFormulaTypeDto,
    @Json(name = "calories") val calories: Double,
    @Json(name = "carbs") val carbs: Double,
    @Json(name = "fats") val fats: Double,
    @Json(name = "proteins") val proteins: Double,
    @Json(name = "balance") val balance: FoodScoreMacrosBalanceDto,
    @Json(name = "tags") val tags: FoodScoreTagsDto,
) {
    /** Unknown formula types fall back to UNKNOWN (MoshiProvider). */
    enum class FoodScoreFormulaTypeDto {
        UNKNOWN,
    }
}
