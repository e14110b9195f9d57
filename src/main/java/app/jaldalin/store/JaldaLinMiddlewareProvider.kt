package app.jaldalin.store

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.ExecutionPolicy
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder

/**
 * Registers one side effect per action class, and each one calls a handler that reads the
 * middleware from this provider.
 */
class JaldaLinMiddlewareProvider(val middleware: JaldaLinMiddleware) :
    Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // With CANCEL_PREVIOUS, a new action of the same class cancels a handler still running for
        // the previous one. A second loaded deep link therefore stops an unfinished loadJaldaLin.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                clazz = DeepLinkAction.Loaded::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = LoadJaldaLinHandler(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                clazz = JaldaLinAction.TipNowClicked::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = TipNowClickedHandler(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                clazz = JaldaLinAction.JaldaLinSuccessReceived::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = JaldaLinReceivedHandler(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                clazz = JaldaLinAction.LearnMoreClicked::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                reduceHandler = LearnMoreClickedHandler(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        // Returns the same scope it received, with four more entries added to its actionList.
        return sideEffectsScope
    }
}
