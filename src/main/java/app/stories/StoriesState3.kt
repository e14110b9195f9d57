package app.stories

/**
 * Starts with no stories shown and history Initial, which triggers the history load.
 */
data class StoriesState(
    val currentStories: CurrentStoriesState = CurrentStoriesState.NoneState,
    val historyState: StoriesHistoryState = StoriesHistoryState.Initial
)
