/*
 * Composable entry for the meal-plan home screen: it widens the incoming padding to make room for
 * the bottom bar when the state asks for one, then shows either a full-screen loader or the loaded
 * screen.
 */
package mealplan.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.loader.FullscreenLoader
import app.navigation.CameraScreens
import geometry2.union

class HomeMealPlanContent(
    private val state: MealPlanViewState,
    private val navigator: CameraScreens?,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        val padding = contentPadding.union(
            other = PaddingValues(
                bottom = if (state.isBottomBar) Dimens.bottomNavMealPlanTabsHeight else 0.dp
            )
        )
        // Empty always shows the loader as visible; only Loaded passes the state, navigator and
        // padding on.
        when (state) {
            is MealPlanViewState.Empty -> FullscreenLoader(visible = true)
            is MealPlanViewState.Loaded -> MealPlanHomeLoadedScreen(state, navigator, padding)
        }
    }
}
