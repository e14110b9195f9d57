/*
 * Toggles a dish's liked state by dispatching Dislike when the dish was liked at construction
 * time, or otherwise Like stamped with the current time; the query travels on as the day id.
 */
package mealplan.home

import app.mealplan.MealPlanDish
import app.mealplan3.LikedDishEvent
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource

class LikedDishToggleLambda(
    private val liked: Boolean,
    private val dish: MealPlanDish,
    private val mapper: HomeMealPlanItemMapper,
) {
    suspend operator fun invoke(source: LikedDishSource, query: String?) {
        // liked is captured when the row is built, so the toggle direction only changes once the
        // rows are rebuilt.
        val action = if (liked) {
            LikedDishEvent.Dislike(source, dish, query)
        } else {
            LikedDishEvent.Like(
                source = source,
                dish = dish,
                timeLikedMillis = mapper.timeProvider.getCurrentTimeMillis(),
                dayId = query,
            )
        }
        mapper.actionDispatcher.dispatch(action)
    }

}
