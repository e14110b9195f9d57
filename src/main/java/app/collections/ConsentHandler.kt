package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects
import consents2.LoadUsAccountConsentsAction
import redux.Middleware

internal class ConsentHandler(
    private val handlerMiddleware: Middleware,
    private val wildcardSwitch: Int,
) : ReduceHandler<Action, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: Action,
        state: GlobalState
    ) = when (wildcardSwitch) {
        // wildcardSwitch chooses the types: 0 expects OpenSupport with FeatureComponents, and any
        // other value expects LoadUsAccountConsentsAction with ConsentsSideEffects; a mismatch
        // throws ClassCastException.
        0 -> {
            (action as OpenSupport)
            (handlerMiddleware as FeatureComponents).trainingsCoreMiddleware.onSupportOpened(state.trainingsState)
        }

        else -> {
            (action as LoadUsAccountConsentsAction)
            (handlerMiddleware as ConsentsSideEffects).consentsMiddleware.loadUsAccountConsents()
        }
    }
}
