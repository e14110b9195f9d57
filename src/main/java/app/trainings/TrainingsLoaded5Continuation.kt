package app.trainings

import app.trainings.ContentState

internal class TrainingsLoaded5Continuation(
    private val state: ContentState,
) {
    /**
     * Throws ClassCastException unless state is DefaultContentState; otherwise fires the recovery
     * primary action.
     */
    suspend operator fun invoke() {
        (state as ContentState.DefaultContentState).recoveryContent.primaryAction.onClick()
    }
}
