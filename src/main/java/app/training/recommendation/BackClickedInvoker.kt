/*
 * Runs the back-click action held in the given view state.
 */
package app.training.recommendation

class BackClickedInvoker(private val state: TrainingRecommendationInfoViewState) {
    suspend operator fun invoke() = state.backClicked.action()
}
