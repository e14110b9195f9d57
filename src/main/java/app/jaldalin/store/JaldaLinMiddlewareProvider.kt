package app.jaldalin.store

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import redux.Middleware
import redux.ReduxAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.miberio.dsl.InStateBuilderBlock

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
        sideEffectsScope.onAction<DeepLinkAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS, LoadJaldaLinHandler<DeepLinkAction.Loaded, GlobalState, ReduxAction>(this))

        sideEffectsScope.onAction<JaldaLinAction.TipNowClicked>(ExecutionPolicy.CANCEL_PREVIOUS, TipNowClickedHandler<JaldaLinAction.TipNowClicked, GlobalState, ReduxAction>(this))

        sideEffectsScope.onAction<JaldaLinAction.JaldaLinSuccessReceived>(ExecutionPolicy.CANCEL_PREVIOUS, JaldaLinReceivedHandler<JaldaLinAction.JaldaLinSuccessReceived, GlobalState, ReduxAction>(this))

        sideEffectsScope.onAction<JaldaLinAction.LearnMoreClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LearnMoreClickedHandler<JaldaLinAction.LearnMoreClicked, GlobalState, ReduxAction>(this))
        // Returns the same scope it received, with four more entries added to its actionList.
        return sideEffectsScope
    }
}
