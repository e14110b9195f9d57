/*
 * Records a liked dish id and when it was liked, in milliseconds.
 */
package app.mealplan

data class LikedDishEntry(
    val dishId: String,
    val likedAtMillis: Long,
)
