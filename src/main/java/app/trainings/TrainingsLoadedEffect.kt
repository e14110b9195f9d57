package app.trainings

class TrainingsLoadedEffect(
    private val state: ScreenState.ContentState,
) {
    /**
     * Throws ClassCastException unless the state is DefaultRecommendationsState.
     */
    suspend fun invoke() {
        (state as ScreenState.ContentState.DefaultRecommendationsState)
            .recommendations
            .actions
            .onLoad
            .invoke()
    }
}
