/*
 * Stories screen state as a sealed hierarchy: None and Pending carry no data, while Showing holds
 * the Stories value and the current page index.
 */
package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories

sealed class StoriesState {

    data object NoneState : StoriesState() {
        override fun toString(): String = "None"
    }

    data object PendingState : StoriesState() {
        override fun toString(): String = "Pending"
    }

    data class ShowingState(
        val stories: Stories,
        val pageIndex: Int,
    ) : StoriesState() {

        /**
         * Returns a copy with only the page index changed and leaves the receiver untouched.
         */
        fun withPageIndex(pageIndex: Int) = this.copy(pageIndex = pageIndex)

        override fun toString(): String = "Showing(stories=$stories, pageIndex=$pageIndex)"
    }
}
