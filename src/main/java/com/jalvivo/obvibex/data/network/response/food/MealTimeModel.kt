/*
 * Gson-mapped meal-time entry with an id and a description, nested in Dish.
 */
package com.jalvivo.obvibex.data.network.response.food

import com.google.gson.annotations.SerializedName

data class MealTimeModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("description")
    val description: String
)
