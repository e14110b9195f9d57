package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UnusedPrivateMember")
internal class DismissHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, OpenInfo, Unit, GlobalState> {
    override suspend fun reduce(action: OpenInfo, state: GlobalState) {
        // Opening info only notifies the recovery middleware; state is not read.
        deps.recoveryMiddleware.onInfoOpened()
    }
}
