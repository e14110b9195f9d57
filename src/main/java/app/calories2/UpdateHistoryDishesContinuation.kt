/*
 * Holds a DAO, history and the dish and serving lists until invoke runs. Unlike
 * SaveFullHistoryContinuation, history comes before dishes here, matching updateHistoryDishes'
 * argument order.
 */
package app.calories2

import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerServingEntity

// Deferred call of the DAO's updateHistoryDishes with the captured arguments.
class UpdateHistoryDishesContinuation(
    val dao: CalorieTrackerDaoImpl,
    val history: ArrayList<*>,
    val dishes: ArrayList<CalorieTrackerDishEntity>,
    val servings: ArrayList<CalorieTrackerServingEntity>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        CalorieTrackerDao.updateHistoryDishes(dao, history, dishes, servings)
    }
}
