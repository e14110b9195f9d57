/*
 * Builds a purchase callback that starts a billing purchase for a given SKU and type, using the
 * fragment's activity.
 */
package soundsettings

import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment

fun SoundSettingsCallback(
    fragment: ChallengePreviewFragment,
): (String, PurchaseType) -> Unit = { sku, type ->
    fragment.billingClient.launchPurchase(fragment.requireActivity(), sku, type)
}
