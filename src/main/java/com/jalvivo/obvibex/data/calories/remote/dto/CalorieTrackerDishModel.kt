package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A dish as the dishes endpoint returns it. Every property except imageUrl is required.
 */
@JsonClass(generateAdapter = true)
data class CalorieTrackerDishModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "brand") val brand: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "calories_per_serving") val caloriesPerServing: Double,
    @Json(name = "serving_size") val servingSize: Double,
    @Json(name = "servings") val servingsIds: List<Long>,
    @Json(name = "proteins") val proteins: Double,
    @Json(name = "fats") val fats: Double,
    @Json(name = "carbs") val carbs: Double,
    @Json(name = "ingredient_ids") val ingredientIds: List<Int>,
    @Json(name = "verified") val isVerified: Boolean,
)
