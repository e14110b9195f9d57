/*
 * When invoked as a suspend function, this wraps the values of two insertion-ordered maps of meal
 * items into a CalorieTrackerDishesAndServings and hands it to the owner's loader.
 */
package calorie.tracker.middleware

import app.calorietracker.domain.CalorieTrackerDishesAndServings
import kotlinx.coroutines.CoroutineScope

class LogDishesSuspendLambda(private val dishesByMeal: LinkedHashMap<Long, MealItemUiModel>,
                             private val dishesByType: LinkedHashMap<Int, MealItemUiModel>,
                             private val owner: CalorieTrackerMiddlewareImpl) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    with(owner) {
      // toList on LinkedHashMap values keeps insertion order, so each list follows the order its
      // map's keys were first added.
      loader(CalorieTrackerDishesAndServings(dishesByMeal = dishesByMeal.values.toList(), dishesByType = dishesByType.values.toList()))
    }
  }
}
