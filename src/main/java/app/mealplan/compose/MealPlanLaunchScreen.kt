/*
 * Draws the meal plan launch screen from a view state. It asks the launch action to start once,
 * then shows a full-screen loader while Launching or an error view while in Error. Error callbacks
 * run in a coroutine scope remembered by the composition: retry sends launchMode to reloadClicked,
 * and back fires backClicked.
 */
package app.mealplan.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.aisummary.invokeAction
import app.aisummary.invokeWith
import errorstate.ErrorState
import app.loader.FullscreenLoader
import app.mealplan3.DietTypeInput
import app.theme.colorsLocal
import kotlinx.coroutines.launch

@Composable
fun MealPlanLaunchScreen(
    viewState: MealPlanLaunchViewState,
    launchMode: DietTypeInput
) {
    // Keyed on Unit, the effect runs once when the screen enters composition and does not restart
    // when viewState changes, for example from Launching to Error.
    LaunchedEffect(Unit) { viewState.launch.invokeWith(launchMode) }

    Box(
        modifier = Modifier
            .fillMaxSize(fraction = 1f)
            .background(color = colorsLocal.current.valueN0)
    ) {
        when (viewState) {
            is MealPlanLaunchViewState.Launching -> FullscreenLoader(visible = true)
            is MealPlanLaunchViewState.Error -> {
                val scope = rememberCoroutineScope()
                // The back button is hidden when isBottomBar is true.
                ErrorState(
                    errorType = viewState.errorType,
                    onErrorStateAction = { scope.launch { viewState.LaunchEffect(launchMode) } },
                    onBackClick = { scope.launch { viewState.ErrorBackEffect() } },
                    showBackButton = viewState.isBottomBar.not()
                )
            }
        }
    }
}

private suspend fun MealPlanLaunchViewState.Error.LaunchEffect(launchMode: DietTypeInput) {
    reloadClicked.invokeWith(launchMode)
}

private suspend fun MealPlanLaunchViewState.Error.ErrorBackEffect() {
    backClicked.invokeAction()
}
