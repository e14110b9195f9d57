package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction.FeedbackFormCloseClicked

class FeedbackBooleanHandler(
    private val mapper: AiFeedbackActionHolder,
) {
    /**
     * supportScreenOpened is passed unchanged as the close action's only field, isSystemBack.
     */
    suspend operator fun invoke(supportScreenOpened: Boolean) {
        mapper.actionDispatcher.dispatch(
            FeedbackFormCloseClicked(
                isSystemBack = supportScreenOpened
            )
        )
    }
}
