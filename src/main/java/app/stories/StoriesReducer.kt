/*
 * Computes the next StoriesState3 from a stories action. Each branch returns a copy with
 * currentStories or historyState replaced. currentStories holds what is on screen: none, pending,
 * or showing with a page index. historyState collects stories recorded through addToHistory. Page
 * moves go through transform, which changes only a showing state. Open, launch, close and pending
 * actions replace currentStories outright. Actions not listed return the same state.
 */
package app.stories

import com.jalvivo.obvibex.reduxcore.stories.Stories
import app.stories.StoriesAction.AddPendingStoriesAction

class StoriesReducer : (StoriesState3, StoriesAction) -> StoriesState3 {
    override fun invoke(state: StoriesState3, action: StoriesAction): StoriesState3 {
        // HistoryLoadedAction replaces the whole history. OpenStoryAction and LaunchedAction both
        // start the stories at page 0.
        return when (action) {
            is HistoryLoadedAction ->
                state.copy(historyState = StoriesState2.Loaded(action.history))
            is OpenStoryAction ->
                state.copy(currentStories = StoriesState.ShowingState(action.stories, 0))
            is GoToPageAction -> {
                // When nothing is showing or stories are pending, the target index is dropped and
                // the state stays the same.
                val newState = state.currentStories.transform(action.toIndex)
                state.copy(
                    currentStories = newState
                )
            }
            is CloseAction ->
                CLOSE_STORIES_REDUCER(state)
            is MarkStoryViewedAction ->
                MARK_STORY_VIEWED_REDUCER(state, action)
            is AddPendingStoriesAction ->
                state.copy(currentStories = StoriesState.PendingState)

            is StoriesAction.ShowPreviousStoryAction -> {
                // Previous and next navigation both jump straight to the action's toPageIndex;
                // this reducer does no bounds check on it.
                val newState = state.currentStories.transform(action.toPageIndex)
                state.copy(currentStories = newState)
            }

            is StoriesAction.ShowNextStoryAction -> {
                val newState = state.currentStories.transform(action.toPageIndex)
                state.copy(currentStories = newState)
            }

            is StoriesAction.LaunchedAction ->
                state.copy(
                    currentStories = StoriesState.ShowingState(action.stories, 0)
                )
            is StoriesAction.OpenWorkoutDetailsAction,
            is StoriesAction.StartWorkoutAction,
            is StoriesAction.OpenCollectionAction -> state.copy(
                historyState = state.currentStories.run {
                    // Only stories that are showing are recorded. With nothing showing,
                    // historyState is kept as is, and it may still be Initial.
                    when (this) {
                        is StoriesState.ShowingState -> state.addToHistory(this.stories)
                        else -> state.historyState
                    }
                }
            )
            is StoriesAction.OpenBandHintDialogAction -> state.copy(
                historyState = state.addToHistory(Stories.BAND)
            )
            is StoriesAction.CloseStoriesAction -> state.copy(
                historyState = state.addToHistory(action.stories)
            )
            else -> state
        }
    }

    /**
     * Maps a page index onto the current stories state; NoneState and PendingState come back
     * unchanged.
     */
    private fun StoriesState.transform(newPageIndex: Int) =
        when (this) {
            is StoriesState.ShowingState -> this.withPageIndex(newPageIndex)
            is StoriesState.NoneState -> StoriesState.NoneState
            is StoriesState.PendingState -> StoriesState.PendingState
        }

    companion object {

        private val MARK_STORY_VIEWED_REDUCER: (StoriesState3, MarkStoryViewedAction) -> StoriesState3 =
            { state, action ->
                state.copy(historyState = state.addToHistory(action.stories))
            }
        private val CLOSE_STORIES_REDUCER: (StoriesState3) -> StoriesState3 =
            {
                it.copy(currentStories = StoriesState.NoneState)
            }

        /**
         * Initial history counts as empty, so recording stories s first yields Loaded(mapOf(s to
         * true)). Recording s again keeps one entry, because map plus overwrites the key.
         */
        private fun StoriesState3.addToHistory(stories: Stories) : StoriesState2.Loaded {
            val prevHistory = (historyState as? StoriesState2.Loaded)?.history.orEmpty()
            return StoriesState2.Loaded(prevHistory + (stories to true))
        }
    }
}
