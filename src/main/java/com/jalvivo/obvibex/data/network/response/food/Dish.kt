/*
 * Gson-mapped dish whose nested ingredients, meal time and menu type deserialize into the sibling
 * food models.
 */
package com.jalvivo.obvibex.data.network.response.food

import com.google.gson.annotations.SerializedName

data class Dish(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("recipe")
    val recipe: List<String>?,
    @SerializedName("ingredients")
    val ingredients: List<IngredientsItem>?,
    @SerializedName("meal_time")
    val mealTime: MealTimeModel?,
    @SerializedName("menu_type")
    val menuType: MenuTypeModel?
)
