/*
 * Bundles a DAO with dish and serving lists; invoking it passes them together to
 * saveDishesAndServings.
 */
package app.calories2

import java.util.ArrayList

class SaveDishesAndServingsAction(
    val dao: CalorieTrackerDao,
    val dishes: ArrayList<Dish>,
    val servings: ArrayList<Serving>,
) {
    suspend operator fun invoke() {
        CalorieTrackerTransactions.saveDishesAndServings(dao, dishes, servings)
    }
}
