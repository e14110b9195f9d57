/*
 * Forwards a chosen portion to the listener along with its one-based position.
 */
package calorie.search.ui

import app.calorietracker.domain.CalorieTrackerDishPortion

public class PortionSelectedLambda(private val listener: PortionChangeListener, private val index: Int) : (CalorieTrackerDishPortion) -> Unit {
    override fun invoke(portion: CalorieTrackerDishPortion) {
        // For example, index 0 reaches the listener as 1.
        listener.invoke(portion, index + 1)
    }
}
