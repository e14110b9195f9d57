/*
 * Connects purchase-flow actions and state changes to the PurchaseFlowHandler held in
 * bravoVikFlowMiddleware. install first subscribes to that handler's stateFlow, then registers one
 * handler for each of eleven action types, all with ExecutionPolicy.CANCEL_PREVIOUS. configure
 * adds two predicate-gated state cases. Each handler and case block is given this instance rather
 * than the PurchaseFlowHandler, and reaches the handler through bravoVikFlowMiddleware.
 */
package app.navigation4

import app.billing.PurchaseResult
import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction.BackClicked
import app.navigation4.PurchaseFlowAction.BuyPurchase
import app.navigation4.PurchaseFlowAction.Close
import app.navigation4.PurchaseFlowAction.OverrideSelectedPurchase
import app.navigation4.PurchaseFlowAction.PolicyClicked
import app.navigation4.PurchaseFlowAction.PurchaseBought
import app.navigation4.PurchaseFlowAction.PurchaseCanceled
import app.navigation4.PurchaseFlowAction.PurchaseFailed
import app.navigation4.PurchaseFlowAction.UpgradePurchase
import app.navigation4.PurchaseFlowAction.Viewed
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

public class BravoVikFlowSideEffects(
    public val bravoVikFlowMiddleware: PurchaseFlowHandler,
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Each PurchaseResult from stateFlow() is paired with the GlobalState passed alongside it,
        // and handleViewed then gets that state's bravoVikFlowState.
        sideEffectsScope.addCollectEffect(bravoVikFlowMiddleware.stateFlow()) { flowEvent: PurchaseResult, state: GlobalState ->
            bravoVikFlowMiddleware.handleViewed(
                purchaseFlowState = state.purchaseFlowState.bravoVikFlowState,
                result = flowEvent,
            )
        }
        sideEffectsScope.apply {
            // FlowStateHandler is kept in a local and passed positionally; it answers Viewed by
            // calling onPurchaseCanceled with the flow source and promo code state.
            val fs = FlowStateHandler(this@BravoVikFlowSideEffects)
            onAction<Viewed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                fs,
            )
            // BuyPurchase starts billing from the current flow, miriLor and promo code state only.
            onAction<BuyPurchase>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                handler = PurchaseStartHandler(this@BravoVikFlowSideEffects),
            )
            onAction<UpgradePurchase>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                handler = PurchaseEffectHandler(this@BravoVikFlowSideEffects),
            )
            // PurchaseBought runs the purchase flow only when user properties are
            // LoadState.Loaded.
            onAction<PurchaseBought>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PurchaseResultHandler(this@BravoVikFlowSideEffects),
            )
            onAction<PurchaseCanceled>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                FlowSyncStep(this@BravoVikFlowSideEffects),
            )
            onAction<PurchaseFailed>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PurchaseFailedStep(this@BravoVikFlowSideEffects),
            )
            // Close reports the flow as finished with its flow source and promo code state.
            onAction<Close>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConsumableHandler(this@BravoVikFlowSideEffects),
            )
            // OverrideSelectedPurchase only passes the current flow state to checkBillingState.
            onAction<OverrideSelectedPurchase>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ReloadHandler(this@BravoVikFlowSideEffects),
            )
            onAction<StartPurchaseFlow>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                PurchaseBoughtStep(this@BravoVikFlowSideEffects),
            )
            onAction<PolicyClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ConsumableSelectedHandler(this@BravoVikFlowSideEffects),
            )
            // BackClicked clears flow state for its flow source without reading GlobalState.
            onAction<BackClicked>(
                ExecutionPolicy.CANCEL_PREVIOUS,
                ValidationStartedHandler(this@BravoVikFlowSideEffects),
            )
        }
        // The scope that was passed in is returned with all registrations added to it.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The inherited configure runs before the two cases are defined, so its setup is kept.
        super.configure(flowMibeRioBuilder)
        // PurchaseValidationPredicate holds only while a non-consumable product is Validating and
        // billing is Loaded or Failed, with an active purchase item or that productId among the
        // validator's missing or invalid keys; ValidationFinishedSideEffect then adds a
        // SelectedPurchaseStep.
        flowMibeRioBuilder.defineStateWithCases(
            PurchaseValidationPredicate(),
            "purchaseValidationFinished",
            ValidationFinishedSideEffect(this),
        )
        // This case uses ConsumableValidationPredicate in the same way and gives the instance to
        // StateConditionHandler.
        flowMibeRioBuilder.defineStateWithCases(
            ConsumableValidationPredicate(),
            "consumableValidationFinished",
            StateConditionHandler(this@BravoVikFlowSideEffects),
        )
    }
}
