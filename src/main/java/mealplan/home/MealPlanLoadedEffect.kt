/*
 * Runs the loaded state's groceriesListClicked action once, when the effect first enters
 * composition; the action is launched in the caller's coroutine scope rather than the effect's own
 * scope.
 */
package mealplan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MealPlanLoadedEffect(scope: CoroutineScope, state: MealPlanViewState.Loaded) {
    LaunchedEffect(Unit) {
        scope.launch {
            ScrollToTopCollector(state)
        }
    }
}

private suspend fun ScrollToTopCollector(state: MealPlanViewState.Loaded) {
    state.groceriesListClicked.action()
}
