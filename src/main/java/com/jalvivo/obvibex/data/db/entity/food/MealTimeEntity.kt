/*
 * Pairs a nullable Int id with a nullable text description.
 */
package com.jalvivo.obvibex.data.db.entity.food

data class MealTimeEntity(
    val id: Int?,
    val description: String?
)
