package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UnusedPrivateMember")
internal class RefreshHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, WorkoutAction.BackClicked, Unit, GlobalState> {
    override suspend fun reduce(action: WorkoutAction.BackClicked, state: GlobalState) {
        // A back click only dismisses progress; the action and the state are ignored.
        deps.caltaTixMiddleware.dismissProgress()
    }
}
