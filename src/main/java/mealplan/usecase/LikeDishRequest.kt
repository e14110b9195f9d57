/*
 * Bundles a dish id and a Long timestamp, which updateProgress receives together.
 */
package mealplan.usecase

data class LikeDishRequest(
    val dishId: String,
    val likedTimeMillis: Long,
)
