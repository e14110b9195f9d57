package app.trainings

import app.trainings.ContentState

internal class TrainingsLoaded4Continuation(
    private val state: ContentState,
) {
    /**
     * Throws ClassCastException unless state is DefaultContentState; otherwise fires the recovery
     * secondary action.
     */
    suspend operator fun invoke() {
        (state as ContentState.DefaultContentState).recoveryContent.secondaryAction.onClick()
    }
}
