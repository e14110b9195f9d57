package likes

import app.mealplan.LikedDishEntry
import app.mealplan.likes.LikedDishEntity

/**
 * Turns the stored liked dishes into the entries the meal plan reads, keeping their order.
 */
class LikedDishMapper {

    fun mapHistoryObject(entities: List<LikedDishEntity>): List<LikedDishEntry> =
        entities.map { LikedDishEntry(dishId = it.dishId, likedAtMillis = it.likedAt) }
}
