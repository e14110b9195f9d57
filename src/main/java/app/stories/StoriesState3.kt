package app.stories

/**
 * Starts with no stories shown and history Initial, which triggers the history load.
 */
data class StoriesState3(
    val currentStories: StoriesState = StoriesState.NoneState,
    val historyState: StoriesState2 = StoriesState2.Initial
) {
    /** The stories now shown, under the name the stories mappers read them by. */
    val state: StoriesState get() = currentStories
}
