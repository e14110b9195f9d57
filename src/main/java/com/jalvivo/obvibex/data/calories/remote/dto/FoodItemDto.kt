/*
 * Describes a food item in JSON. The id, name, verified flag, nutrients and default serving must
 * be non-null. The scanned serving, the serving list, brand, barcode and source may be null. The
 * class is visible only within its module.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FoodItemDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "verified") val verified: Boolean,
    @Json(name = "nutrients_per_serving") val nutrientsPerServing: NutrientsDto,
    @Json(name = "default_serving") val defaultServing: DefaultServingDto,
    @Json(name = "scanned_serving") val scannedServing: ScannedServingDto?,
    @Json(name = "servings") val servings: List<CalorieTrackerServingModel>?,
    @Json(name = "brand") val brand: String?,
    @Json(name = "barcode") val barcode: String?,
    @Json(name = "source") val source: Int?
)
