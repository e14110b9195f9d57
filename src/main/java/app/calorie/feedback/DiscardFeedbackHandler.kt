/*
 * On each invocation, dispatches the FeedbackFormViewed action through the holder's action
 * dispatcher, taking no input.
 */
package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction.FeedbackFormViewed

class DiscardFeedbackHandler(private val mapper: AiFeedbackActionHolder) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = FeedbackFormViewed)
    }
}
