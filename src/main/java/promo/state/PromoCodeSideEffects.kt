/*
 * Wires promo code actions to handler objects inside the global-state side-effect builder. install
 * registers one handler per action type on the given scope and returns that same scope. Every
 * handler receives this object and reaches the shared middleware through it, so each handler only
 * turns an action or the global state into one middleware call.
 */
package promo.state

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Public because each handler reads it through this instance.
 */
class PromoCodeSideEffects(
    val middleware: PromoCodeMiddleware,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // All ten registrations use ExecutionPolicy.CANCEL_PREVIOUS, set separately for each
        // action type. PromoCodeUpdated, PreparePromoCodeFlow and Dismissed get no handler here,
        // so this file makes no middleware call for them.
        onAction<PromoCodeAction.StartPromoCodeFlow>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StartFlowHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.EnterPromoCodeScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ScreenViewedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.ValidatePromoCode>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ValidateHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.OfferLoaded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = OfferLoadedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BackClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.ClosePurchaseClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ClosePurchaseHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.ValidationError>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ValidationErrorHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.PurchaseClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PurchaseClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onAction<PromoCodeAction.PolicyClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PolicyClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        // The only registration for an action from outside this flow: a finished purchase flow is
        // reported through DismissedHandler.
        onAction<PurchaseFlowAction.PurchaseFlowFinished>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DismissedHandler(sideEffects = this@PromoCodeSideEffects),
        )
    }
}
