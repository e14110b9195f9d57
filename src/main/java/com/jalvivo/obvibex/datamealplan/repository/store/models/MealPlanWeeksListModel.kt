/*
 * Describes for Moshi the JSON shape of meal plan groceries: a list of weeks, each holding
 * groceries with category, name, type and an amount. Both parts of an amount are nullable. It may
 * carry a default with imperial and metric numbers, a custom amount with its own unit, either one,
 * or neither.
 */
package com.jalvivo.obvibex.datamealplan.repository.store.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class MealPlanWeeksListModel(
    @Json(name = "weeks") val weeks: List<MealPlanGroceriesListModel>
) {

    @JsonClass(generateAdapter = true)
    data class MealPlanGroceriesListModel(
        @Json(name = "groceries") val groceries: List<MealPlanGroceriesModel>
    )

    @JsonClass(generateAdapter = true)
    data class MealPlanGroceriesModel(
        @Json(name = "category") val category: String,
        @Json(name = "name") val name: String,
        @Json(name = "type") val type: String,
        @Json(name = "amount") val amount: AmountModel
    )

    @JsonClass(generateAdapter = true)
    data class AmountModel(
        @Json(name = "default") val default: DefaultAmountModel?,
        @Json(name = "custom") val custom: CustomAmountModel?
    )

    @JsonClass(generateAdapter = true)
    data class DefaultAmountModel(
        @Json(name = "imperial") val imperial: Double,
        @Json(name = "metric") val metric: Double
    )

    @JsonClass(generateAdapter = true)
    data class CustomAmountModel(
        @Json(name = "amount") val amount: Double,
        @Json(name = "unit") val unit: String
    )
}
