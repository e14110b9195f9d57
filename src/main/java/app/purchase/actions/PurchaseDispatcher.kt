package app.purchase.actions

import app.navigation4.NavigationEvent
import app.purchase.trial.NewPurchaseWithTrialViewState
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.core.utils.policy.alias

/**
 * The trial screen's user actions for the flow's source, handed to the loaded state's action flows:
 * the trial switch, buying the selected plan (the trial plan while the trial is on) through the
 * purchase flow, and opening the policy whose alias the link names.
 */
class PurchaseDispatcher(private val flowSource: NavigationEvent) {

    suspend fun onFreeTrialToggled(state: NewPurchaseWithTrialViewState.Loaded, enabled: Boolean) =
        state.processPurchaseProps.trialCheckChanged.action(enabled, flowSource)

    suspend fun onContinueClicked(state: NewPurchaseWithTrialViewState.Loaded) {
        val selection = state.skuEntryProps
        val selected = if (selection.skuItemWithTrial.isSelected) selection.skuItemWithTrial else selection.skuItemWithoutTrial
        state.processPurchaseProps.buyClicked.action(selected.skuItem)
    }

    suspend fun onPrivacyPolicyClicked(state: NewPurchaseWithTrialViewState.Loaded, link: String) =
        state.processPurchaseProps.privacyPolicyClicked.action(PolicyType.entries.first { it.alias == link }, flowSource)
}
