/*
 * Resetting the weight editor only dispatches BackClicked, just as the dismiss action does.
 */
package profile.editweight

import app.profile.redux.BackClicked

class ResetWeightLambda(private val dependencies: WeightMapperDependencies) {

    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(BackClicked)
    }
}
