package app.dalbefen

import app.collections.WorkoutAction

internal class DalbeFenCardPropsLambda(private val provider: WorkoutDalbeFenProvider) {
    suspend operator fun invoke() {
        // Every call dispatches one DalbeFenClicked action.
        provider.actionDispatcher.dispatch(WorkoutAction.DalbeFenClicked)
    }
}
