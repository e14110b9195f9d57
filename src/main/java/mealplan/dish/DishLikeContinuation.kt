package mealplan.dish

import app.mealplan.MealPlanDishDetails
import app.mealplan3.LikedDishEvent
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource

/**
 * Toggles a dish's like from the details screen. A dish that is already liked dispatches Dislike;
 * otherwise it dispatches Like.
 */
class DishLikeContinuation(
    private val isLiked: Boolean,
    private val dishState: MealPlanDishDetails,
    private val dishKey: String,
    private val dependencies: DishItemsMapperParams,
) : suspend (Long) -> Unit {
    override suspend fun invoke(dishId: Long) {
        val dish = dishState.dish
        val event = if (isLiked) {
            LikedDishEvent.Dislike(
                source = LikedDishSource.DISH_DETAILS,
                dish = dish,
                dish_picker_identifier = dishKey,
            )
        } else {
            // Only the Like event carries the dishId, passed as mealplan_id.
            LikedDishEvent.Like(
                source = LikedDishSource.DISH_DETAILS,
                dish = dish,
                mealplan_id = dishId,
                dish_picker_identifier = dishKey,
            )
        }
        dependencies.actionDispatcher.dispatch(event)
    }
}
