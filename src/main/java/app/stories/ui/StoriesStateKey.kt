/*
 * Reduces a stories view state to its current page index, so states on one page share a key.
 */
package app.stories.ui

import kotlin.jvm.functions.Function1

import app.stories.state.StoriesViewState

class StoriesStateKey : Function1<StoriesViewState, Int> {
    override fun invoke(targetState: StoriesViewState): Int {
        return targetState.currentPageIndex
    }
}
