package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Counterpart of DispatchLoadingTrueCoroutine: the same discard click action, but with confirmed =
 * false.
 */
internal class DispatchLoadingFalseCoroutine(private val holder: AiFeedbackActionHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        holder.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.FeedbackFormDiscardClick(
                confirmed = false,
            ),
        )
    }
}
