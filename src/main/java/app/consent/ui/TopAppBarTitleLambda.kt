package app.consent.ui

import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress
import androidx.compose.foundation.layout.BoxScope

internal class TopAppBarTitleLambda(
    private val viewState: ChildhoodTraumaStoriesViewState,
) {

    @Composable
    fun BoxScope.invoke() {
        // Draws progress against totalPages straight from the view state. Colours are read from
        // the theme locals on every composition.
        StoriesProgress(
            progress = viewState.progress,
            totalPages = viewState.totalPages,
            backgroundColor = LocaleTheme.colorsLocal.current.progressBackground,
            indicatorColor = LocaleTheme.colorsLocal.current.progressIndicator,
        )
    }
}
