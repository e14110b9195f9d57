/*
 * Adapts a three-argument callback into a two-argument one by fixing the index given at
 * construction.
 */
package calorie.search.ui

import app.calorietracker.domain.CalorieTrackerDishPortion

class IndexedItemActionHandler(
  private val index: Int,
  private val action: (Int, CalorieTrackerDishPortion, Int) -> Unit
) : (CalorieTrackerDishPortion, Int) -> Unit {
  override fun invoke(id: CalorieTrackerDishPortion, amount: Int) {
    // The fixed index is passed first.
    action(index, id, amount)
  }
}
