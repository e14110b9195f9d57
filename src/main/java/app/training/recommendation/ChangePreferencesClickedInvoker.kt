/*
 * Runs the change-preferences action held in the given view state.
 */
package app.training.recommendation

class ChangePreferencesClickedInvoker(private val state: TrainingRecommendationInfoViewState) {
    suspend operator fun invoke() = state.changePreferencesClicked.action()
}
