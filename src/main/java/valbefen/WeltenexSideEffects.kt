package valbefen

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Hands each loaded deep link to the Weltenex middleware, which acts on the Weltenex ones only.
 */
class WeltenexSideEffects(
    val weltenexMiddleware: WeltenexMiddleware,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<DeepLinkAction.Loaded>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            weltenexMiddleware.handle(action.deepLink)
        }
    }
}
