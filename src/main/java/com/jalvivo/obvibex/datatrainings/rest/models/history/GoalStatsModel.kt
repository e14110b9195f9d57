/*
 * Holds daily goal steps and calories as non-null Ints mapped to same-named JSON keys.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalStatsModel(
    @Json(name = "steps")
    val steps: Int,
    @Json(name = "calories")
    val calories: Int
)
