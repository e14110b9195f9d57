package app.onboarding

import app.miberio.dsl.InStateBuilderBlock

/**
 * Being a function type, this can be passed directly as a DSL block.
 */
class LoaderViewedHandler(private val reducer: OnboardingReduxMiddleware) :
    (InStateBuilderBlock) -> Unit {
    override fun invoke(inStateWithCondition: InStateBuilderBlock) {
        inStateWithCondition.addUnordered(EmailStateHandler(reducer))
    }
}
