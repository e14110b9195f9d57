package promo.state

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers one handler per action, each calling the middleware. State changes happen separately
 * in PromoCodeReducer.
 */
class PromoCodeSideEffects(
    val middleware: PromoCodeMiddleware,
) : Middleware {
    /**
     * This adds registrations to the given scope through apply and returns that same scope.
     */
    override fun sideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every registration uses CANCEL_PREVIOUS. A new action of a type cancels the
        // still-running handler for the previous one, so a second ValidatePromoCode aborts the
        // first validation call.
        onActionInState<PromoCodeAction.StartPromoCodeFlow>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = StartFlowHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.EnterPromoCodeScreenViewed>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ScreenViewedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.ValidatePromoCode>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ValidateHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.OfferLoaded>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = OfferLoadedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.BackClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = BackClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.ClosePurchaseClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ClosePurchaseHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.ValidationError>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ValidationErrorHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.PurchaseClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PurchaseClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        onActionInState<PromoCodeAction.PolicyClicked>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = PolicyClickedHandler(sideEffects = this@PromoCodeSideEffects),
        )
        // This is the only registration for an action outside PromoCodeAction. It reaches
        // onFlowClosed through DismissedHandler.
        onActionInState<PurchaseFlowAction.PurchaseFlowFinished>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = DismissedHandler(sideEffects = this@PromoCodeSideEffects),
        )
    }
}
