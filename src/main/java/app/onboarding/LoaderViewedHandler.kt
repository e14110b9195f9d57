/*
 * When invoked on an in-state builder block, it adds an EmailStateHandler through addUnordered,
 * sharing this handler's middleware, and registers nothing else.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class LoaderViewedHandler(private val reducer: OnboardingReduxMiddleware) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.addUnordered(EmailStateHandler(reducer))
    }
}
