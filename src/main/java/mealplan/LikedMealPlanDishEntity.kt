/*
 * Pairs a dish id with a Long likedAt, and data class equality compares both fields.
 */
package mealplan

data class LikedMealPlanDishEntity(
    val dishId: String,
    val likedAt: Long,
)
