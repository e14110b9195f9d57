package app.calorie.feedback

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Dispatches the discard click with confirmed = true, as a suspend lambda that a coroutine can
 * launch.
 */
internal class DispatchLoadingTrueCoroutine(private val holder: AiFeedbackActionHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        holder.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.FeedbackFormDiscardClick(
                confirmed = true,
            ),
        )
    }
}
