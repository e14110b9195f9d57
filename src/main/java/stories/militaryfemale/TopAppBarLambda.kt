/*
 * Draws page progress from the view state's progress and page count, using the local theme's
 * active and inactive progress colours.
 */
package stories.militaryfemale

import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

/**
 * Page progress shown in the stories top app bar.
 */
@Composable
internal fun TopAppBarLambda(state: MilitaryFemaleStoriesViewState) {
    StoriesProgress.pageProgress(
        progress = state.progress,
        totalPages = state.totalPages,
        currentColor = LocaleTheme.colorsLocal.current.progressActiveColor,
        totalColor = LocaleTheme.colorsLocal.current.progressInactiveColor
    )
}
