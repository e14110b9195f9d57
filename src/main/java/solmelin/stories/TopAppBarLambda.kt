/*
 * Builds the top bar content: a StoriesProgress fed with the current page and the page total from
 * state, and coloured with the theme's progress colours.
 */
package solmelin.stories

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

internal fun TopAppBarLambda(
    state: SolmeLinStoriesViewState
): @Composable BoxScope.() -> Unit = {
    run {
        StoriesProgress(
            currentPage = state.progress,
            totalPages = state.totalPages,
            pageCompleteColor = LocaleTheme.colorsLocal.current.progressColor,
            pageRemainingColor = LocaleTheme.colorsLocal.current.progressBackgroundColor
        )
    }
}
