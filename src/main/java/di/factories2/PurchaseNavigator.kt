package di.factories2

import android.content.Context
import android.content.res.Resources
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.workoutme.R
import app.triggers.DeepLinkLauncher
import app.navigation9.DeepLinkNavigator
import navigation.NavigationUtils
import navoptions.NavigationOptions
import app.reminders.screen.ReminderDispatchLambda
import app.navigation3.ResourceUriHelper

class PurchaseNavigator(
    val context: Context,
    val resources: Resources,
    val navController: DeepLinkNavigator
) {

    // Branches follow the declaration order of PurchaseSource.
    fun navigateAfterPurchase(source: PurchaseSource) {
        // Keyed on ordinal. Ordinals 4 to 6 open a meal-plan link after popping the purchases
        // graph inclusively, and 3 only pops it.
        when (source.ordinal) {
            4 -> {
                val deepLinkPlan = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_preview,
                    arrayOf<Any>(true, false, ""),
                    "getString(...)"
                )
                val purchasesMealPlanNavOptions = NavigationOptions.Builder()
                NavigationOptions.Builder.popUpTo(purchasesMealPlanNavOptions, R.id.purchases_graph, true)
                // Only this branch sets single-top, so repeating it reuses the top preview instead
                // of stacking another.
                purchasesMealPlanNavOptions.launchSingleTop = true
                navController.navigateToDeepLink(
                    deepLinkPlan,
                    NavigationUtils.withVerticalSlide(purchasesMealPlanNavOptions)
                )
            }

            5 -> {
                val deepLinkDish = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_dish_details,
                    arrayOf<Any>(true),
                    "getString(...)"
                )
                val purchasesDishDetailsNavOptions = NavigationOptions.Builder()
                NavigationOptions.Builder.popUpTo(purchasesDishDetailsNavOptions, R.id.purchases_graph, true)
                navController.navigateToDeepLink(
                    deepLinkDish,
                    NavigationUtils.withVerticalSlide(purchasesDishDetailsNavOptions)
                )
            }

            6 -> {
                val deepLinkPlan = ResourceUriHelper.getUri(
                    resources,
                    R.string.deep_link_meal_plan_after_purchase,
                    arrayOf<Any>(true),
                    "getString(...)"
                )
                val navOptions = NavigationOptions.Builder()
                NavigationOptions.Builder.popUpTo(navOptions, R.id.purchases_graph, true)
                navController.navigateToDeepLink(deepLinkPlan, NavigationUtils.withVerticalSlide(navOptions))
            }

            3 -> {
                // Passing true removes the purchases graph itself, not just the screens above it.
                navController.popBackStack(R.id.purchases_graph, true)
            }

            else -> {
                // Two calls, so two destinations are left, not one.
                navController.navigateUp()
                navController.navigateUp()
            }
        }
    }

    fun openTrialSwitch(source: PurchaseSource) {
        // The source object itself fills the link's argument.
        val uri = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_purchases_trial_switch,
            arrayOf<Any>(source),
            "getString(...)"
        )
        DeepLinkLauncher.navigate(navController, uri)
    }

    fun navigateBack() {
        navController.perform(ReminderDispatchLambda(1, this))
    }

    fun openGiftLaunch() {
        val uri = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_subscription_gift_app_launch_new,
            arrayOf<Any>(PurchaseSource.LAUNCH),
            "getString(...)"
        )
        DeepLinkLauncher.navigate(navController, uri)
    }

    fun openUpsell(source: PurchaseSource) {
        // These four upsells pop the purchases graph first. Any other source stacks the upsell on
        // top of the current screen.
        val options = when (source) {
            PurchaseSource.FINISHED_MEAL_PLAN_UPSELL,
            PurchaseSource.MEAL_PLAN_DETAILS_UPSELL,
            PurchaseSource.DISH_DETAILS_UPSELL,
            PurchaseSource.TRAININGS_UPSELL -> {
                val builder = NavigationOptions.Builder()
                NavigationOptions.Builder.popUpTo(builder, R.id.purchases_graph, true)
                NavigationUtils.withVerticalSlide(builder)
            }
            else -> NavigationUtils.withVerticalSlide(NavigationOptions.Builder())
        }
        // Passes source.name, so renaming an enum entry changes the generated link.
        val deeplink = ResourceUriHelper.getUri(
            resources,
            R.string.deep_link_upsell,
            arrayOf<Any>(source.name),
            "getString(...)"
        )
        navController.navigateToDeepLink(deeplink, options)
    }
}
