/*
 * Copies the calories, weight, ingredients and other-text answers from FeedbackFormData into a
 * FeedbackFormSendClicked action and dispatches it through the holder's dispatcher, without
 * checking or changing any value.
 */
package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction.FeedbackFormSendClicked

internal class SendFeedbackHandler(
    private val mapper: AiFeedbackActionHolder,
) {
    suspend operator fun invoke(formState: FeedbackFormData) {
        mapper.actionDispatcher.dispatch(
            FeedbackFormSendClicked(
                caloriesAnswer = formState.caloriesAnswer,
                weightAnswer = formState.weightAnswer,
                ingredientsAnswer = formState.ingredientsAnswer,
                otherText = formState.otherText
            )
        )
    }
}
