/*
 * Draws the top bar's stories progress indicator from the state's progress and total pages, in the
 * theme's progress and track colours.
 */
package storyviewer

import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

@Composable
internal fun TopBarContent(
  viewState: TaiChiMaleStoriesViewState,
) {
  StoriesProgress(
    currentPage = viewState.progress,
    totalPages = viewState.totalPages,
    progressColor = LocaleTheme.colorsLocal.current.storiesProgress,
    progressBackground = LocaleTheme.colorsLocal.current.storiesProgressTrack,
  )
}
