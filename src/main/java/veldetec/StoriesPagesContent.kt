/*
 * Draws the body of the current stories page and installs a back handler on every page. Each page
 * maps to one content composable, except the plate page, which shows the camera-scan content
 * instead when the state sets showAiBarcodeHintPage.
 */
package veldetec

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.ScreenAction
import app.stories4.KnowYourPlateStory
import app.stories4.NutritionInsightsStory
import app.stories4.ScanWithCameraContent
import app.stories4.SnapPhotoContent
import app.stories4.StoriesWelcomeContent
import app.ui.compose.rememberDebouncedCallback
import com.jalvivo.obvibex.calorie.tracker.ui.stories.ai.AiCalorieTrackerStoriesPage
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun StoriesPagesContent(
    page: AiCalorieTrackerStoriesPage,
    innerPadding: PaddingValues,
    state: AiCalorieTrackerStoriesViewState,
    scope: CoroutineScope,
) {
    when (page) {
        AiCalorieTrackerStoriesPage.StoriesWelcomePage -> StoriesWelcomeContent(innerPadding)
        AiCalorieTrackerStoriesPage.SnapPhotoPage -> SnapPhotoContent(innerPadding)
        AiCalorieTrackerStoriesPage.NutritionInsightsPage -> NutritionInsightsStory(innerPadding)
        AiCalorieTrackerStoriesPage.KnowYourPlatePage -> if (state.showAiBarcodeHintPage) {
            ScanWithCameraContent(innerPadding)
        } else {
            KnowYourPlateStory(innerPadding)
        }
    }
    // The back action is remembered per scope and state, so a recomposition with the same pair
    // reuses it. It passes through rememberDebouncedCallback before reaching BackHandler.
    BackHandler(
        onBack = rememberDebouncedCallback(
            remember(scope, state) { ScreenAction(2, state, scope) }
        )
    )
}
