/*
 * Coroutine body that turns a like or unlike on the dish details screen into one event and sends
 * it through the dispatcher. The flag chosen at construction picks Dislike or Like, and both carry
 * the dish and the optional day id.
 */
package mealplan.dish

import app.mealplan.MealPlanDishDetails
import app.mealplan3.LikedDishEvent
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource

class DishLikeContinuation(
    private val isRemoving: Boolean,
    private val dish: MealPlanDishDetails,
    private val itemsMapper: DishItemsMapperParams,
    private val dayId: String?,
) : suspend (Long) -> Unit {
    override suspend fun invoke(timeLikedMillis: Long) {
        // Shadows the field with the inner dish, which is what both events carry.
        val dish = dish.dish
        // When isRemoving is true, the time passed in is ignored.
        val event = if (isRemoving) {
            LikedDishEvent.Dislike(
                source = LikedDishSource.DISH_DETAILS,
                dish = dish,
                dayId = dayId,
            )
        } else {
            // Only the Like event carries the time the dish was liked.
            LikedDishEvent.Like(
                source = LikedDishSource.DISH_DETAILS,
                dish = dish,
                timeLikedMillis = timeLikedMillis,
                dayId = dayId,
            )
        }
        itemsMapper.actionDispatcher.dispatch(event)
    }
}
