/*
 * Draws the stories progress indicator from the view state's progress and totalPages. It colors
 * complete and remaining segments with the current theme's progress indicator and progress
 * background colors.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress
import androidx.compose.foundation.layout.BoxScope

internal class TopAppBarTitleLambda(
    private val viewState: ChildhoodTraumaStoriesViewState,
) {

    @Composable
    operator fun invoke() {
        StoriesProgress(
            currentPage = viewState.progress,
            totalPages = viewState.totalPages,
            pageRemainingColor = LocaleTheme.colorsLocal.current.progressBackground,
            pageCompleteColor = LocaleTheme.colorsLocal.current.progressIndicator,
        )
    }
}
