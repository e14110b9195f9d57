/*
 * Builds the view state once: each ActionFlow is given null and a dispatcher's invoke, so running
 * its action sends BackClicked or OpenProfilePreferences through the mapper's dispatcher.
 */
package app.training.recommendation

import app.redux.ActionDispatcher
import androidx.lifecycle.ViewModel
import actions.ActionFlow

class TrainingRecommendationInfoViewModel(
    viewStateMapper: TrainingRecommendationInfoViewStateMapper,
) : ViewModel() {

    val viewState = TrainingRecommendationInfoViewState(
        backClicked = ActionFlow(
            null,
            action = BackClickedActionDispatcher(viewStateMapper)::invoke
        ),
        changePreferencesClicked = ActionFlow(
            null,
            action = ChangePreferencesClickedActionDispatcher(viewStateMapper)::invoke
        )
    )
}
