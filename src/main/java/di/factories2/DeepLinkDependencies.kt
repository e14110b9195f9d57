/*
 * Opens fixed deep links for callers. Each public method passes a string resource id to open,
 * which turns it into a URI with the holder's resources and hands that URI to DeepLinkLauncher
 * along with the holder's navigator.
 */
package di.factories2

import app.navigation3.ResourceUriHelper
import app.policy3.PolicyInfoProvider
import app.triggers.DeepLinkLauncher
import com.jalvivo.workoutme.R

class DeepLinkDependencies(
    val navigator: NavigationHolder,
    val policiesMapper: PolicyInfoProvider
) {
    /**
     * This is a getter, so it reads navController from the holder on every access.
     */
    val navController get() = navigator.navController

    fun navigateHome() = open(R.string.deep_link_home_launch)

    fun openEnterPromoCode() = open(R.string.deep_link_enter_promo_code)

    fun openPromoCodePurchase() = open(R.string.deep_link_promo_code_purchase)

    private fun open(link: Int) {
        DeepLinkLauncher.navigate(navController, ResourceUriHelper.getUri(navigator.resources, link))
    }
}
