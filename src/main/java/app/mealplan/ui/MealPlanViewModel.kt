package app.mealplan.ui

import qg2.b2_2
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class MealPlanViewModel(
    stateFlow: @JvmSuppressWildcards b2_2<GlobalState>,
    mapper: @JvmSuppressWildcards (GlobalState) -> RecommendedMealPlansViewState,
) : MappedStateViewModel<GlobalState, RecommendedMealPlansViewState>(stateFlow, mapper)
