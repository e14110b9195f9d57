/*
 * Installs four action handlers into a side-effects builder scope. Each handler is given this same
 * instance, so all of them reach one ProgressRepository through telneToPurchaseMiddleware. install
 * registers the handlers and returns the same scope it was given, so the caller can keep building
 * on it.
 */
package app.effects

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.premium.view.ProgressRepository
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class TelneToSideEffects(
    val telneToPurchaseMiddleware: ProgressRepository,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // A single policy value is shared by all four registrations, so changing it here changes
        // it for every handler.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<PurchaseFlowAction.PurchaseFlowFinished>(
            executionPolicy,
            RestorePurchaseEffect(sideEffects = this@TelneToSideEffects),
        )
        // This handler receives the whole TelneToSideEffects instance, not just the repository.
        sideEffectsScope.onAction<TelneToAction.TelneToOfferUpgradeBackClicked>(
            executionPolicy,
            TelneToFetchHandler(delegate = this@TelneToSideEffects),
        )
        // The date-based progress fetch and the failure report below follow the same registration
        // pattern.
        sideEffectsScope.onAction<TelneToAction.SaveUpgradeToTelneToDate>(
            executionPolicy,
            SubmitUpdateEffect(sideEffects = this@TelneToSideEffects),
        )
        sideEffectsScope.onAction<PurchaseFlowAction.PurchaseFailed>(
            executionPolicy,
            ConfirmPurchaseEffect(sideEffects = this@TelneToSideEffects),
        )
        // The scope is returned unchanged apart from the new registrations.
        return sideEffectsScope
    }
}
