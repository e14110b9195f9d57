/*
 * Models the trial paywall screen: Initial before data arrives, Loaded once the SKUs, purchase
 * props, colour scheme and loader flag are ready. ProcessPurchaseProps pairs the action flows the
 * UI triggers, such as view, trial toggle, buy, policy, promo code, back and close, with the texts
 * and flags it displays. ProcessMode picks which layout variant the props describe.
 */
package app.purchase.trial

import actions.ActionFlow
import app.navigation4.NavigationEvent as FromScreen
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

sealed class NewPurchaseWithTrialViewState {
    data object Initial : NewPurchaseWithTrialViewState()

    /**
     * showCloseButton is the only Loaded field with a default, so it is shown unless a caller
     * passes false.
     */
    data class Loaded(
        val skuEntryProps: SkuSelection.Monthly,
        val processPurchaseProps: ProcessPurchaseProps,
        val showCloseButton: Boolean = true,
        val colorScheme: ColorScheme,
        val isShowLoader: Boolean
    ) : NewPurchaseWithTrialViewState()

    data class ProcessPurchaseProps(
        val viewed: ActionFlow<suspend (FromScreen) -> Unit>,
        val trialCheckChanged: ActionFlow<suspend (Boolean, FromScreen) -> Unit>,
        val buyClicked: ActionFlow<suspend (SkuItem) -> Unit>,
        val privacyPolicyClicked: ActionFlow<suspend (PolicyType, FromScreen) -> Unit>,
        val promocodeClicked: ActionFlow<suspend (FromScreen) -> Unit>,
        val backClicked: ActionFlow<suspend (FromScreen) -> Unit>,
        val closeClicked: ActionFlow<suspend (FromScreen) -> Unit>,
        val backClickedUiTests: ActionFlow<suspend () -> Unit> = ActionFlow(null, BackClickedUiTestsContinuation()),

        val title: String,
        val todayDescription: String,
        val day5Title: String,
        val day5Description: String,
        val day7Title: String,
        val day7Description: String,
        val isPropositionSelected: Boolean,
        val buttonText: String,
        val isSpecialNeedsSubscription: Boolean,
        val goalConfig: ProcessMode
    )


    /**
     * Install, Default and Compact are singletons, so equality checks against them are exact.
     */
    sealed class ProcessMode {
        data object Install: ProcessMode()
        data object Default: ProcessMode()
        data object Compact: ProcessMode()
        /**
         * Unknown is a plain class, so each instance is distinct and equals compares by identity.
         */
        class Unknown: ProcessMode()
    }
}
