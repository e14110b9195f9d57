/*
 * Declares each purchase flow effect as one member that step handlers call with the state slices
 * they have read. Members typed with a narrowed state, such as
 * BravoVikFlowState.PurchaseInProgress, PurchaseFlowState.ValidatedState,
 * ConsumableProductsState.Loaded or LoadState.Loaded, leave it to the caller to call them only
 * where that narrowing holds. Suspending members must run inside a coroutine; the plain ones can
 * be called from any code.
 */
package app.navigation4

import app.billing.PurchaseResult
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import consumables.ConsumableProductsState
import devicesettings.DeviceSettingsState
import devicesettings.region.RegionState
import kotlinx.coroutines.flow.Flow
import localpurchases.LocalPurchaseValuesState
import onboarding.autologin.InstallConfigState
import profilesync.LoadState
import promo.state.PromoCodeState
import purchase.flow.PurchaseFlowState
import purchases.simulator.SimulatorStatus

/**
 * The purchase flow's work behind BravoVikFlowSideEffects (implemented by
 * app.purchaseflow.BravoVikFlow). Each handler there reads its slices of the state and calls one
 * member here.
 */
interface PurchaseFlowHandler {
    suspend fun handleViewed(purchaseFlowState: BravoVikFlowState, result: PurchaseResult)

    /**
     * SelectedPurchaseStep reaches this by casting the flow and billing states; a state of another
     * type throws ClassCastException there, before this member runs.
     */
    suspend fun runUpgradeCheck(
        state: BravoVikFlowState.PurchaseInProgress,
        purchaseFlowState: PurchaseFlowState.ValidatedState,
        simulator: SimulatorStatus,
    )

    suspend fun checkBillingState(state: BravoVikFlowState)

    fun stateFlow(): Flow<PurchaseResult>

    /**
     * PurchaseFailedStep calls this from its reduce for each PurchaseFailed, passing the error
     * with the current flow state and promo code state.
     */
    fun reportPurchaseError(error: Throwable, state: BravoVikFlowState, promoCode: PromoCodeState)

    suspend fun startBilling(state: BravoVikFlowState, simulator: SimulatorStatus, promoCode: PromoCodeState)

    suspend fun startUpgrade(state: BravoVikFlowState, flowState: PurchaseFlowState, simulator: SimulatorStatus)

    suspend fun handleSelectedPurchase(
        state: BravoVikFlowState.PurchaseInProgress,
        loaded: ConsumableProductsState.Loaded,
    )

    fun onPurchaseStarted(state: BravoVikFlowState, promoCodeState: PromoCodeState)

    fun onPurchaseCanceled(navEvent: NavigationEvent, promoCode: PromoCodeState)

    suspend fun onPurchaseBought(navEvent: NavigationEvent, purchaseState: PurchaseState?)

    fun onPurchaseFlowFinished(navEvent: NavigationEvent, promoCode: PromoCodeState)

    suspend fun handlePolicyClick(policyType: PolicyType, navEvent: NavigationEvent)

    fun clearFlowState(navEvent: NavigationEvent)

    /**
     * The caller must already hold loaded profile settings to call this.
     */
    suspend fun runPurchaseFlow(
        state: BravoVikFlowState,
        localPurchaseValues: LocalPurchaseValuesState,
        settings: DeviceSettingsState,
        profileSettings: LoadState.Loaded,
        promoCodeState: PromoCodeState,
        country: RegionState,
        remarketingConfigState: InstallConfigState,
    )
}
