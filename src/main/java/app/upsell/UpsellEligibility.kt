/*
 * Decides from purchase state and PridaTroState whether the upsell may be shown. Any purchase
 * recorded in PridaTroState qualifies at once; otherwise the check falls through to the auto-renew
 * based experiment rule.
 */
package app.upsell

import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyPurchase
import app.di.factory4.matchesWhitelist
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasMainPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasTrial

object UpsellEligibility {

    fun isEligible(
        purchaseState: PurchaseState,
        pridaTroState: PridaTroState,
    ): Boolean = pridaTroState.hasAnyPurchase() || isInExperiment(purchaseState, pridaTroState)

    /**
     * Requires auto-renew plus one of: no main purchase, a whitelisted tag, or a trial. For
     * example, auto-renew with a main purchase and no trial passes only through the tag, and
     * without auto-renew this is always false.
     */
    private fun isInExperiment(
        purchaseState: PurchaseState,
        pridaTroState: PridaTroState,
    ): Boolean = purchaseState.hasAutoRenew()
        && (!purchaseState.hasMainPurchase() || hasWhitelistedTag(pridaTroState) || purchaseState.hasTrial())

    /**
     * Only a Loaded state is checked against the TelneToUpsell group; the type check also
     * smart-casts it for matchesWhitelist, and every other state counts as not whitelisted.
     */
    private fun hasWhitelistedTag(pridaTroState: PridaTroState) = pridaTroState is PridaTroState.Resolved.Loaded
        && pridaTroState.matchesWhitelist(WebTagGroup.TelneToUpsell)
}
