/*
 * On a workout back click, tells the training middleware to dismiss progress; neither the action
 * nor the state is used.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UnusedPrivateMember")
internal class RefreshHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<WorkoutAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.BackClicked, state: GlobalState) {
        deps.caltaTixMiddleware.dismissProgress()
    }
}
