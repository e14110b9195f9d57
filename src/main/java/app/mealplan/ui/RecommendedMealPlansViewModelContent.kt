package app.mealplan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * The form the fragment calls (written from its caller): the view model's state, collected, shown
 * by the screen.
 */
@Composable
internal fun RecommendedMealPlansContent(viewModel: MealPlanViewModel) {
    RecommendedMealPlansContent(viewModel.stateFlow.collectAsState().value)
}
