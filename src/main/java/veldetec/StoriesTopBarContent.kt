package veldetec

import androidx.compose.runtime.Composable

import app.theme.colorsLocal as LocalAppColors
import app.ui.widget.StoriesProgress

@Composable
internal fun StoriesTopBarContent(state: AiCalorieTrackerStoriesViewState) {
    // Colors come from the current theme; progress and page count come from state.
    StoriesProgress(
        state = state.progress,
        pagesCount = state.totalPages,
        activeColor = LocalAppColors.current.progressActive,
        trackColor = LocalAppColors.current.progressTrack
    )
}
