package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilder
import redux.ReduxAction

internal class UserParamsUpdatedTrigger(val middleware: OnboardingDebugMiddleware) :
    (InStateBuilder<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(
        builder: InStateBuilder<GlobalState, GlobalState, ReduxAction>
    ) {
        // Runs LoadParamsEffect each time the userParamsUpdated state is entered.
        builder.onEnter(LoadParamsEffect<GlobalState>(middleware))
    }
}
