package app.onboarding

import app.miberio.dsl.InStateBuilderBlock

// Block passed to inStateWithCondition: registers the health consent acceptance handler
internal fun inProgressBlock(repository: OnboardingReduxMiddleware): InStateBuilderBlock.() -> Unit = {
    handle(JaldeRenAcceptanceHandler(repository))
}
