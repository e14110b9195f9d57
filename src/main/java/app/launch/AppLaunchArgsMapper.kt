/*
 * Maps each startup NavigationTarget to the AppLaunchArgs used to open the app. Home, NewTerms,
 * purchases and both workout targets set popUpToId to null and inclusive to false. EmailLogin,
 * ResumeOnboarding and ConsentHealthDataProcessing keep the defaults, popping up to the onboarding
 * graph inclusively. Deep links are read from string resources, and some are formatted with a
 * source or consent value.
 */
package app.launch

import android.content.res.Resources
import app.startup2.NavigationTarget
import app.startup2.NavigationTarget.ConsentHealthDataProcessing
import app.startup2.NavigationTarget.EmailLogin
import app.startup2.NavigationTarget.Home
import app.startup2.NavigationTarget.NewTerms
import app.startup2.NavigationTarget.Purchases
import app.startup2.NavigationTarget.ResumeActiveWelneNix
import app.startup2.NavigationTarget.ResumeOnboarding
import app.startup2.NavigationTarget.WorkoutCompleted
import app.startup2.PurchaseLaunchFlow.LaunchPurchase
import app.startup2.PurchaseLaunchFlow.PushExpiredPurchase
import app.startup2.PurchaseLaunchFlow.UpsellPurchase
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import com.jalvivo.workoutme.R

/**
 * The when's value is returned and it has no else branch, so it must cover every NavigationTarget
 * case.
 */
internal fun NavigationTarget.toAppLaunchArgs(resources: Resources) =
    when (this) {
        // No deep link is given, so only the graph itself is named for the home launch.
        Home -> {
            AppLaunchArgs(
                graphId = R.id.home_launch_graph,
                popUpToId = null,
                inclusive = false,
            )
        }
        // The agreement deep link takes no format arguments.
        NewTerms -> {
            AppLaunchArgs(
                graphId = R.id.personal_data_graph,
                destinationDeepLink = resources.getString(R.string.deep_link_new_agreement),
                popUpToId = null,
                inclusive = false,
            )
        }
        is Purchases -> {
            // The three purchase flows all use the purchases graph and differ only in source,
            // deep-link resource and argument key.
            when (purchaseLaunchFlow) {
                is UpsellPurchase -> {
                    // The same source is formatted into the deep link and also passed in args
                    // under the key "source".
                    val source = PurchaseSource.APP_LAUNCH_UPSELL
                    AppLaunchArgs(
                        graphId = R.id.purchases_graph,
                        destinationDeepLink = resources.getString(R.string.deep_link_upsell, source),
                        popUpToId = null,
                        inclusive = false,
                        args = mapOf("source" to source),
                    )
                }
                is LaunchPurchase -> {
                    val source = PurchaseSource.LAUNCH
                    AppLaunchArgs(
                        graphId = R.id.purchases_graph,
                        destinationDeepLink = resources.getString(R.string.deep_link_subscription_gift_app_launch_new, source),
                        popUpToId = null,
                        inclusive = false,
                        args = mapOf("source" to source),
                    )
                }
                // Matched by equality rather than by type. Its args use the key "purchaseSource",
                // not "source", so readers of this flow must look up that key.
                PushExpiredPurchase -> {
                    val source = PurchaseSource.EXPIRED_PUSH
                    AppLaunchArgs(
                        graphId = R.id.purchases_graph,
                        destinationDeepLink = resources.getString(R.string.deep_link_limited_offer, source),
                        popUpToId = null,
                        inclusive = false,
                        args = mapOf("purchaseSource" to source),
                    )
                }
            }
        }
        is EmailLogin -> {
            // Only graph and deep link are set, so popUpToId stays R.id.onboarding_graph and
            // inclusive stays true.
            AppLaunchArgs(
                graphId = R.id.onboarding_graph,
                destinationDeepLink = resources.getString(R.string.deep_link_onboarding_welcome_screen),
            )
        }
        is ResumeOnboarding -> {
            AppLaunchArgs(
                graphId = R.id.onboarding_graph,
                destinationDeepLink = resources.getString(R.string.deep_link_onboarding_legal_health_consent),
            )
        }
        is ConsentHealthDataProcessing -> {
            // getString formats consentType and Source.Home into the resource in that order, so
            // the string's placeholders must match that order.
            AppLaunchArgs(
                graphId = R.id.personal_data_graph,
                destinationDeepLink = resources.getString(
                    R.string.deep_link_health_data_analytics_consent,
                    consentType,
                    Source.Home,
                )
            )
        }
        is ResumeActiveWelneNix -> {
            // Opens on the home launch graph but goes straight to the active distance workout
            // through its deep link.
            AppLaunchArgs(
                graphId = R.id.home_launch_graph,
                destinationDeepLink = resources.getString(R.string.deep_link_active_distance_workout),
                popUpToId = null,
                inclusive = false,
            )
        }
        is WorkoutCompleted -> {
            // Same back-stack settings as ResumeActiveWelneNix, with the workout complete deep
            // link instead.
            AppLaunchArgs(
                graphId = R.id.home_launch_graph,
                destinationDeepLink = resources.getString(R.string.deep_link_workout_complete),
                popUpToId = null,
                inclusive = false,
            )
        }
    }
