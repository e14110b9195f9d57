/*
 * Same shape as MealTimeEntity: a nullable Int id and a nullable description.
 */
package com.jalvivo.obvibex.data.db.entity.food

data class MenuTypeEntity(
    val id: Int?,
    val description: String?
)
