/*
 * Fills the top bar row with a stories progress indicator built from state's progress and total
 * page count.
 */
package app.stories.tripleworkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.widget.StoriesProgress

internal class TopBarContent(
    private val state: TripleWorkoutStoriesViewState
) {
    @Composable
    fun RowScope.content() {
        StoriesProgress(state.progress, state.totalPages)
    }
}
