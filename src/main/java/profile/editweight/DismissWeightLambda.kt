/*
 * Dismissing the weight editor dispatches BackClicked to the action dispatcher and does nothing
 * else.
 */
package profile.editweight

import app.profile.redux.BackClicked

class DismissWeightLambda(private val dependencies: WeightMapperDependencies) {

    suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(BackClicked)
    }
}
