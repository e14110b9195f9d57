/*
 * Holds a stories view state and a modifier, and when show() is composed it renders
 * HomePilatesFemaleStories with them.
 */
package app.restart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.stories.pilates.HomePilatesFemaleStories
import app.stories.state.HomePilatesFemaleStoriesViewState

class SwitchFunction2(
    private val first: HomePilatesFemaleStoriesViewState,
    private val second: Modifier,
) {
    @Composable
    fun show() {
        HomePilatesFemaleStories(first, second)
    }
}
