/*
 * Moves a DeepLinkNavigator after purchase flows. Each method builds a deep-link URI from a string
 * resource, fills its placeholders with fixed values or a PurchaseSource, and then picks
 * NavOptions that decide whether purchases_graph is popped first. Only navigateAfterPurchase
 * branches, and it does so on the source's ordinal. PurchaseRouter calls these methods and also
 * reads resources and navController directly.
 */
package di.factories2

import android.content.Context
import android.content.res.Resources
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.workoutme.R
import app.triggers.DeepLinkLauncher
import app.navigation9.DeepLinkNavigator
import androidx.navigation.NavOptions as NavigationOptions
import app.navigation9.withVerticalSlide
import app.navigation3.ResourceUriHelper

class PurchaseNavigator(
    val context: Context,
    val resources: Resources,
    val navController: DeepLinkNavigator
) {

    // Branches follow the declaration order of PurchaseSource.
    fun navigateAfterPurchase(source: PurchaseSource) {
        // Matching on ordinal ties each branch to a constant's position in PurchaseSource, so
        // inserting or reordering constants there reroutes these cases without any compile error.
        when (source.ordinal) {
            4 -> {
                val deepLinkPlan = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_preview,
                    *arrayOf<Any>(true, false, ""),
                    "getString(...)"
                )
                // The inclusive popUpTo removes purchases_graph and everything above it before
                // navigating. Single-top stops a second copy if the target is already on top, and
                // only this branch sets it.
                val purchasesMealPlanNavOptions = NavigationOptions.Builder()
                purchasesMealPlanNavOptions.setPopUpTo(R.id.purchases_graph, true)
                purchasesMealPlanNavOptions.setLaunchSingleTop(true)
                navController.navigateToDeepLink(
                    deepLinkPlan,
                    purchasesMealPlanNavOptions.withVerticalSlide()
                )
            }

            5 -> {
                val deepLinkDish = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_dish_details,
                    *arrayOf<Any>(true),
                    "getString(...)"
                )
                val purchasesDishDetailsNavOptions = NavigationOptions.Builder()
                purchasesDishDetailsNavOptions.setPopUpTo(R.id.purchases_graph, true)
                navController.navigateToDeepLink(
                    deepLinkDish,
                    purchasesDishDetailsNavOptions.withVerticalSlide()
                )
            }

            6 -> {
                val deepLinkPlan = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_after_purchase,
                    *arrayOf<Any>(true),
                    "getString(...)"
                )
                val navOptions = NavigationOptions.Builder()
                navOptions.setPopUpTo(R.id.purchases_graph, true)
                navController.navigateToDeepLink(deepLinkPlan, navOptions.withVerticalSlide())
            }

            // This only removes purchases_graph and what sits above it. No new destination opens,
            // so the user lands on whatever was below the graph.
            3 -> {
                navController.popBackStack(R.id.purchases_graph, true)
            }

            else -> {
                // Every other ordinal calls navigateUp twice in a row, so the second call acts on
                // the destination that the first one exposed.
                navController.navigateUp()
                navController.navigateUp()
            }
        }
    }

    fun openTrialSwitch(source: PurchaseSource) {
        // The PurchaseSource object itself is passed as the format argument, so the link gets its
        // string form; openUpsell passes source.name instead.
        val uri = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_purchases_trial_switch,
            *arrayOf<Any>(source),
            "getString(...)"
        )
        DeepLinkLauncher.navigate(navController, uri)
    }

    fun navigateBack() {
        // The home launch is given to clearBackStack as a block rather than called here, so
        // whether and when it runs depends on clearBackStack.
        navController.clearBackStack {
            DeepLinkLauncher.launch(navController, ResourceUriHelper.getUri(resources, R.string.deep_link_home_launch))
        }
    }

    fun openGiftLaunch() {
        val uri = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_subscription_gift_app_launch_new,
            *arrayOf<Any>(PurchaseSource.LAUNCH),
            "getString(...)"
        )
        DeepLinkLauncher.navigate(navController, uri)
    }

    fun openUpsell(source: PurchaseSource) {
        // These four sources pop purchases_graph inclusively, so the upsell replaces the current
        // purchase screens. Any other source stacks the upsell on top. Both cases use the vertical
        // slide.
        val options = when (source) {
            PurchaseSource.FINISHED_MEAL_PLAN_UPSELL,
            PurchaseSource.MEAL_PLAN_DETAILS_UPSELL,
            PurchaseSource.DISH_DETAILS_UPSELL,
            PurchaseSource.TRAININGS_UPSELL -> {
                val builder = NavigationOptions.Builder()
                builder.setPopUpTo(R.id.purchases_graph, true)
                builder.withVerticalSlide()
            }
            else -> NavigationOptions.Builder().withVerticalSlide()
        }
        // source.name gives the constant's declared name, so renaming a constant changes the link
        // text.
        val deeplink = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_upsell,
            *arrayOf<Any>(source.name),
            "getString(...)"
        )
        navController.navigateToDeepLink(deeplink, options)
    }
}
