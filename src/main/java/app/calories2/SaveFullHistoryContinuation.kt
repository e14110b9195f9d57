/*
 * Holds a DAO and three lists until invoke runs. History is typed ArrayList<*>, so its element
 * type is not checked here and is left to saveFullHistory.
 */
package app.calories2

import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerServingEntity

// Deferred call of the DAO's saveFullHistory with the captured arguments.
class SaveFullHistoryContinuation(
    val dao: CalorieTrackerDaoImpl,
    val dishes: List<CalorieTrackerDishEntity>,
    val servings: List<CalorieTrackerServingEntity>,
    val history: ArrayList<*>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        CalorieTrackerDao.saveFullHistory(dao, dishes, servings, history)
    }
}
