package previewscreen

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import mealplan.preview.MealPlanPreviewViewState
import mealplan.preview.MealPlanPreviewViewStateMapper
import mealplan.preview.mapToViewState

/**
 * The meal plan preview's view model: the store's state mapped to the preview of the plan of
 * dietId; ownerDashboardRedirect tells that the plan shown is the current one.
 */
class MealPlanPreviewViewModel(
    store: GlobalStateMachine,
    dietId: String,
    mapper: MealPlanPreviewViewStateMapper,
    ownerDashboardRedirect: Boolean,
) : MappedStateViewModel<GlobalState, MealPlanPreviewViewState>(
    store.state,
    { globalState -> mapper.mapToViewState(globalState, dietId, ownerDashboardRedirect) },
) {
    /** The view state, under the name the preview's content reads. */
    val viewState: StateFlow<MealPlanPreviewViewState> get() = stateFlow
}
