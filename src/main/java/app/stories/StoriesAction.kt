/*
 * Sealed set of redux actions for the stories feature. Events with no payload are data objects,
 * events that carry a Stories value or page indices are data classes, and one plain class defines
 * its own equality. Each one overrides toString with a short label, so logs show the names without
 * the Action suffix.
 */
package app.stories

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

/**
 * Because the interface is sealed, a when over StoriesAction can be exhaustive without an else
 * branch.
 */
sealed interface StoriesAction : ReduxAction {
    data object AddPendingStoriesAction : StoriesAction {
        override fun toString(): String = "AddPendingStories"
    }

    data class LaunchedAction(
        val stories: Stories,
    ) : StoriesAction {
        override fun toString(): String = "Launched(stories=$stories)"
    }

    data class MarkAsViewedAction(
        val stories: Stories,
    ) : StoriesAction {
        override fun toString(): String = "MarkAsViewed(stories=$stories)"
    }

    /**
     * This is the only action that holds a page index alongside its Stories value, and both appear
     * in its log text.
     */
    data class CloseStoriesAction(
        val stories: Stories,
        val pageIndex: Int,
    ) : StoriesAction {
        override fun toString(): String = "CloseStories(stories=$stories, pageIndex=$pageIndex)"
    }

    /**
     * ShowNextStoryHandler passes fromPageIndex, not toPageIndex, to showStory as its pageIndex.
     */
    data class ShowNextStoryAction(
        val fromPageIndex: Int,
        val toPageIndex: Int,
    ) : StoriesAction {
        override fun toString(): String = "ShowNextStory(fromPageIndex=$fromPageIndex, toPageIndex=$toPageIndex)"
    }

    data class ShowPreviousStoryAction(
        val fromPageIndex: Int,
        val toPageIndex: Int,
    ) : StoriesAction {
        override fun toString(): String = "ShowPreviousStory(fromPageIndex=$fromPageIndex, toPageIndex=$toPageIndex)"
    }

    data object HomeScreenOpenedAction : StoriesAction {
        override fun toString(): String = "HomeScreenOpened"
    }

    data object StartWorkoutAction : StoriesAction {
        override fun toString(): String = "StartWorkout"
    }

    data object OpenBandHintDialogAction : StoriesAction {
        override fun toString(): String = "OpenBandHintDialog"
    }

    data object OpenObviBexStoreAction : StoriesAction {
        override fun toString(): String = "OpenObviBexStore"
    }

    // The collection id is always 0, so all instances are equal.
    class OpenCollectionAction : StoriesAction {
        /**
         * Any two instances compare equal, and the identity check only shortcuts the case where
         * both are the same reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OpenCollectionAction

        /**
         * Every instance hashes to 0, which matches equals, so sets and map keys treat all
         * instances as one.
         */
        override fun hashCode(): Int = 0.hashCode()

        override fun toString(): String = "OpenCollection(collectionId=0)"
    }

    data object OpenWorkoutDetailsAction : StoriesAction {
        override fun toString(): String = "OpenWorkoutDetails"
    }
}
