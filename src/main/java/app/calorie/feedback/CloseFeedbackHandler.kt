/*
 * Dispatches the CloseFeedbackForm action through the holder's action dispatcher each time it is
 * invoked.
 */
package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction.CloseFeedbackForm

class CloseFeedbackHandler(
    private val mapper: AiFeedbackActionHolder,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = CloseFeedbackForm)
    }
}
