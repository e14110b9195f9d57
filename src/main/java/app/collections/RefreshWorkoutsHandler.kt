/*
 * Each time it runs, it dispatches RefreshWorkoutsAction through the action dispatcher and ignores
 * the state's contents.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import program.workout.state.RefreshWorkoutsAction

internal class RefreshWorkoutsHandler(private val dependencies: FeatureComponents) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        dependencies.actionDispatcher.dispatch(RefreshWorkoutsAction)
    }
}
