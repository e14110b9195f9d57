/*
 * Chooses where to go after purchase events. navigateBySource, navigateByScreen and
 * navigateByState each switch on an enum ordinal, then call a PurchaseNavigator method, open a
 * deep link through DeepLinkLauncher, or step up once on the shared navController. openLink leaves
 * the app instead. The same source ordinal can lead to different actions depending on which method
 * receives it.
 */
package di.factories2

import android.content.Intent
import android.net.Uri
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveProduct
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.reduxcore.purchases.PurchaseScreen
import com.jalvivo.workoutme.R
import app.triggers.DeepLinkLauncher
import app.policy3.PolicyInfoProvider
import app.navigation3.ResourceUriHelper

class PurchaseRouter(
    val navigator: PurchaseNavigator,
    val policiesMapper: PolicyInfoProvider,
) {

    // Branches follow the declaration order of PurchaseSource.
    fun navigateBySource(source: PurchaseSource) {
        // As in PurchaseNavigator, these numbers are PurchaseSource ordinals, so reordering that
        // enum reroutes every branch below.
        when (source.ordinal) {
            7,
            15,
            9,
            1,
            8,
            11,
            13,
            12,
            23 -> navigator.navigateBack()

            // Ordinals 4 to 6 step up once here, whereas navigateByState may open an upsell for
            // them or run navigateAfterPurchase.
            4,
            5,
            6 -> navigator.navController.navigateUp()

            // navigateAfterPurchase also switches on ordinal, so ordinal 3 lands on its
            // popBackStack branch and removes purchases_graph inclusively.
            3 -> navigator.navigateAfterPurchase(source)

            // This opens the gift link with no format arguments, unlike openGiftLaunch, which
            // fills the link with PurchaseSource.LAUNCH.
            20 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_subscription_gift_app_launch_new)
            )

            else -> navigator.navController.navigateUp()
        }
    }

    // Branches follow the declaration order of PurchaseScreen.
    fun navigateByScreen(screen: PurchaseScreen) {
        // These ordinals are PurchaseScreen positions, and any value past 10 reaches the else
        // branch and throws NoWhenBranchMatchedException.
        when (screen.ordinal) {
            0 -> navigator.openTrialSwitch(PurchaseSource.ONBOARDING)
            1 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_promo_code_purchase)
            )
            2 -> navigator.openUpsell(PurchaseSource.ONBOARDING_UPSELL)
            // Screens 3 and 4 share one link and differ only in the source argument: LIMITED_OFFER
            // for one, EXPIRED_PUSH for the other.
            3 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(
                    navigator.resources,
                    R.string.deep_link_limited_offer,
                    *arrayOf<Any>(PurchaseSource.LIMITED_OFFER),
                    "getString(...)"
                )
            )
            4 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(
                    navigator.resources,
                    R.string.deep_link_limited_offer,
                    *arrayOf<Any>(PurchaseSource.EXPIRED_PUSH),
                    "getString(...)"
                )
            )
            5 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_subscription_trial_gift)
            )
            6 -> navigator.openGiftLaunch()
            7 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_premium_pack_offer_ss)
            )
            8 -> DeepLinkLauncher.navigate(
                navigator.navController,
                ResourceUriHelper.getUri(navigator.resources, R.string.deep_link_subscription_downgrade)
            )
            9 -> navigator.openGiftLaunch()
            10 -> {
                navigator.openUpsell(PurchaseSource.QR_FLOW)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Opens [link] outside the app, in the browser. */
    fun openLink(link: String) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an Activity. If
        // no app can handle the URI, Android throws ActivityNotFoundException, and nothing here
        // catches it.
        navigator.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    // Branches follow the declaration order of PurchaseSource.
    fun navigateByState(source: PurchaseSource, state: PurchaseState) {
        // The ordinals again refer to PurchaseSource, and 12 and 14 are routed differently here
        // than in navigateBySource.
        when (source.ordinal) {
            7,
            15 -> {
                when {
                    // A non-limited purchase clears the stack and relaunches home, and any other
                    // state is sent to EXPIRED_UPSELL.
                    state.isNonLimitedPurchase() -> navigator.navigateBack()
                    else -> navigator.openUpsell(PurchaseSource.EXPIRED_UPSELL)
                }
            }
            9 -> navigator.openUpsell(PurchaseSource.APP_LAUNCH_UPSELL)

            1,
            8,
            11,
            13,
            14 -> navigator.navigateBack()

            2 -> navigator.openUpsell(PurchaseSource.TRAININGS_UPSELL)
            0 -> navigator.openUpsell(PurchaseSource.TODAY_UPSELL)

            4,
            5,
            6 -> {
                // Without an active product, the same source reopens its upsell. With one,
                // navigateAfterPurchase takes its branch for that same ordinal; for example,
                // ordinal 5 pops purchases_graph and opens the dish-details link.
                if (!state.hasActiveProduct()) {
                    navigator.openUpsell(source)
                } else {
                    navigator.navigateAfterPurchase(source)
                }
            }

            3 -> navigator.navigateAfterPurchase(source)
            12 -> navigator.openUpsell(PurchaseSource.LIMITED_OFFER_UPSELL)

            // Ordinals 20 and 10 both fall back to the onboarding upsell.
            20,
            10 -> navigator.openUpsell(PurchaseSource.ONBOARDING_UPSELL)

            23 -> navigator.navigateBack()

            else -> navigator.navController.navigateUp()
        }
    }
}
