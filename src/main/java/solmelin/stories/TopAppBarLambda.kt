package solmelin.stories

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.theme.LocaleTheme
import app.ui.widget.StoriesProgress

fun TopAppBarLambda(
    state: SolmeLinStoriesViewState
): @Composable BoxScope.() -> Unit = {
    run {
        // Colours are read from the current theme locals, so they follow theme changes.
        StoriesProgress(
            progress = state.progress,
            totalPages = state.totalPages,
            color = LocaleTheme.colorsLocal.current.progressColor,
            backgroundColor = LocaleTheme.colorsLocal.current.progressBackgroundColor
        )
    }
}
