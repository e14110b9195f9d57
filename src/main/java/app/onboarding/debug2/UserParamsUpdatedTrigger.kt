/*
 * Builder block for the userParamsUpdated state; it adds, through addUnordered, a LoadParamsEffect
 * that shares this trigger's middleware.
 */
package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class UserParamsUpdatedTrigger(val middleware: OnboardingDebugMiddleware) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(
        builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        builder.addUnordered(LoadParamsEffect<GlobalState>(middleware))
    }
}
