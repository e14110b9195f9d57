/*
 * Picks the destination after an authentication step from a fixed order of checks: unfinished
 * welcome, band sign-in, scale sign-in, pending consent, then auth source and purchase state. The
 * first matching case wins. Most targets are resource deep links launched on a cleared back stack,
 * but some are pushed over the current stack.
 */
package app.navigation.deeplink

import app.navigation.links.openUri
import app.triggers.DeepLinkLauncher.launch
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import com.jalvivo.workoutme.R

@Suppress("LongParameterList")
class DeepLinkRouter(val navigator: DeepLinkNavigator) {

    /**
     * isBandAuth and isScaleAuth choose the device branch, while isScaleAuthorized picks which
     * scale screen opens inside it.
     */
    fun navigateAfterAuth(
        isUserAuthorized: Boolean,
        source: AuthSource,
        isUpsellShown: Boolean,
        purchaseState: PurchaseState,
        consentType: ConsentType?,
        showWelcome: Boolean,
        isCompletedWelcome: Boolean,
        isScaleAuthorized: Boolean,
        isBandAuth: Boolean,
        isScaleAuth: Boolean,
    ) {
        when {
            // Checked before any authorization test, so even a signed-out user with an unfinished
            // welcome goes to the welcome web page.
            showWelcome && !isCompletedWelcome -> {
                navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_welcome_web_tag)) }
                return
            }
            isBandAuth && isUserAuthorized -> {
                // A finished welcome opens the band screen on a cleared stack; otherwise the band
                // welcome is pushed on top, so back still returns.
                if (isCompletedWelcome) {
                    navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_bracelets_my_band)) }
                    return
                } else {
                    launch(
                        navigator.navController,
                        navigator.resources.getString(R.string.deep_link_profile_welcome_me_band)
                    )
                    return
                }
            }
            isScaleAuth && isUserAuthorized -> {
                // Authorized scales open the scale screen on a cleared stack; otherwise scale
                // sign-in is pushed over the current stack.
                if (isScaleAuthorized) {
                    navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_my_scales_screen)) }
                    return
                } else {
                    launch(
                        navigator.navController,
                        navigator.resources.getString(R.string.deep_link_auth_scales)
                    )
                    return
                }
            }
            consentType != null && isUserAuthorized -> {
                // The consent type and Source.Auth fill the link's format arguments, and this
                // branch leaves the back stack as it is.
                navigator.navController.openUri(
                    navigator.resources.getString(
                        R.string.deep_link_health_data_analytics_consent,
                        consentType,
                        Source.Auth,
                    )
                )
            }
            // When no earlier case matched and the user is not authorized, the last branch
            // restarts onboarding on a cleared stack.
            isUserAuthorized -> {
                // These sources return to the screen that started sign-in instead of opening a new
                // destination.
                when (source) {
                    AuthSource.ME_SCALE,
                    AuthSource.ME_BAND,
                    AuthSource.MY_PRIVACY_CHOICES,
                    AuthSource.REFERRAL_PROGRAM -> {
                        navigator.navController.navigateUp()
                    }
                    else -> {
                        // Example: a LimitedSubscription user who has not seen the upsell gets the
                        // upsell link with TODAY_UPSELL; any other purchase state goes home.
                        if (purchaseState is PurchaseState.Purchase.LimitedSubscription &&
                            !isUpsellShown
                        ) {
                            navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_upsell, PurchaseSource.TODAY_UPSELL)) }
                        } else {
                            navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_home_launch)) }
                        }
                    }
                }
            }
            else -> navigator.navController.clearBackStack { launch(navigator.navController, navigator.resources.getString(R.string.deep_link_onboarding_welcome_screen)) }
        }
    }
}
