/*
 * Runs one of two side effects, chosen once by the constructor switch. Each call casts both the
 * action and the injected middleware to the pair that switch selects. It then runs either the
 * support-opened hook with the trainings slice or the consent load, and returns whatever that call
 * yields.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.consents.ConsentsSideEffects
import consents2.LoadUsAccountConsents
import redux.Middleware

internal class ConsentHandler(
    private val handlerMiddleware: Middleware,
    private val wildcardSwitch: Int,
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    /**
     * In each branch the action cast only checks the type, and none of its fields are read.
     */
    override suspend fun reduce(
        action: ReduxAction,
        state: GlobalState
    ) = when (wildcardSwitch) {
        // wildcardSwitch chooses the types: 0 expects OpenSupport with FeatureComponents, and any
        // other value expects LoadUsAccountConsents with ConsentsSideEffects; a mismatch
        // throws ClassCastException.
        0 -> {
            (action as OpenSupport)
            (handlerMiddleware as FeatureComponents).trainingsCoreMiddleware.onSupportOpened(state.trainingsState)
        }

        else -> {
            (action as LoadUsAccountConsents)
            (handlerMiddleware as ConsentsSideEffects).consentsMiddleware.loadConsents()
        }
    }
}
