/*
 * Draws the stories progress bar from the state's current progress and total page count, colored
 * with the theme's active and track progress colors.
 */
package veldetec

import androidx.compose.runtime.Composable

import app.theme.colorsLocal as LocalAppColors
import app.ui.widget.pageProgress as StoriesProgress

@Composable
internal fun StoriesTopBarContent(state: AiCalorieTrackerStoriesViewState) {
    StoriesProgress(
        currentProgress = state.progress,
        totalProgress = state.totalPages,
        activeColor = LocalAppColors.current.progressActive,
        inactiveColor = LocalAppColors.current.progressTrack
    )
}
