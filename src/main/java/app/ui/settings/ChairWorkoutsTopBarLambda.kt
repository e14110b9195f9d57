/*
 * Draws the stories progress bar: page progress and total page count come from the view state, and
 * both bar colours come from the locale theme.
 */
package app.ui.settings

import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

@Composable
internal fun ChairWorkoutsTopBarLambda(viewState: ChairWorkoutsMaleStoriesViewState) {
    StoriesProgress(
        pageProgress = viewState.progress,
        pagesCount = viewState.totalPages,
        progressBackground = LocaleTheme.colorsLocal.current.progressBackground,
        progressColor = LocaleTheme.colorsLocal.current.progressColor
    )
}
