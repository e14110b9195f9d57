/*
 * Holds one dish's data; nearly every field may be null.
 */
package com.jalvivo.obvibex.data.db.entity.food

import com.jalvivo.obvibex.data.network.response.food.IngredientsItem

/**
 * image, week and position have no defaults, so callers must pass them, even as null.
 */
data class DishEntity(
    val id: Long,
    val name: String? = null,
    val image: String?,
    val recipe: List<String>? = null,
    val ingredients: List<IngredientsItem>? = null,
    val mealTime: MealTimeEntity? = null,
    val menuType: MenuTypeEntity? = null,
    val week: Int?,
    val day: Int? = null,
    val storedTime: Long? = null,
    val position: Int?
)
