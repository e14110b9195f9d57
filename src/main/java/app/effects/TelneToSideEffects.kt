package app.effects

import app.chat.factory.GlobalState
import app.navigation4.PurchaseFlowAction
import app.premium.view.ProgressRepository
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateSideEffectScope
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers the purchase-flow and premium-pack handlers that call into the progress repository
 * held here.
 */
class TelneToSideEffects(
    val telneToPurchaseMiddleware: ProgressRepository,
) : Middleware {

    override fun attach(
        sideEffectsScope: InStateSideEffectScope<GlobalState, GlobalState, ReduxAction>,
    ): InStateSideEffectScope<GlobalState, GlobalState, ReduxAction> {
        // All four registrations share this policy: a new matching action cancels the effect still
        // running from the previous one.
        val executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        val stateProvider = sideEffectsScope.isInState
        val scope = sideEffectsScope.scope
        val onError = sideEffectsScope.errorClassifier
        with(sideEffectsScope.actionList) {
            // Every entry uses the same state check, coroutine scope and error classifier, taken
            // from the incoming scope.
            add(
                OnActionInStateSideEffectBuilder(
                    stateProvider = stateProvider,
                    actionClass = PurchaseFlowAction.PurchaseFlowFinished::class,
                    effect = RestorePurchaseEffect<GlobalState, GlobalState, ReduxAction>(
                        sideEffects = this@TelneToSideEffects,
                    ),
                    executionPolicy = executionPolicy,
                    scope = scope,
                    onError = onError,
                ),
            )
            // This handler receives the whole TelneToSideEffects instance, not just the
            // repository.
            add(
                OnActionInStateSideEffectBuilder(
                    stateProvider = stateProvider,
                    actionClass = TelneToAction.TelneToOfferUpgradeBackClicked::class,
                    executionPolicy = executionPolicy,
                    effect = TelneToFetchHandler<GlobalState, GlobalState, ReduxAction>(
                        middleware = this@TelneToSideEffects,
                    ),
                    scope = scope,
                    onError = onError,
                )
            )
            add(
                OnActionInStateSideEffectBuilder(
                    stateProvider = stateProvider,
                    actionClass = TelneToAction.SaveUpgradeToTelneToDate::class,
                    executionPolicy = executionPolicy,
                    effect = SubmitUpdateEffect<GlobalState, GlobalState, ReduxAction>(
                        sideEffects = this@TelneToSideEffects,
                    ),
                    scope = scope,
                    onError = onError,
                )
            )
            add(
                OnActionInStateSideEffectBuilder(
                    stateProvider = stateProvider,
                    actionClass = PurchaseFlowAction.PurchaseFailed::class,
                    executionPolicy = executionPolicy,
                    effect = ConfirmPurchaseEffect<GlobalState, GlobalState, ReduxAction>(
                        sideEffects = this@TelneToSideEffects,
                    ),
                    scope = scope,
                    onError = onError,
                )
            )
        }
        // The incoming scope is returned with four more entries in its action list, so callers
        // keep using the one scope.
        return sideEffectsScope
    }
}
