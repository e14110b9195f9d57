package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

// Block passed to inStateWithCondition: registers the health consent acceptance handler
internal fun inProgressBlock(repository: OnboardingReduxMiddleware): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.() -> Unit = {
    addUnordered(JaldeRenAcceptanceHandler(repository))
}
