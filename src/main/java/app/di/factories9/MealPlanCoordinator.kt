package app.di.factories9

import android.net.Uri
import androidx.navigation.navOptions
import app.policy3.PolicyInfoProvider
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import com.jalvivo.workoutme.R
import resources.ResourcesHolder

/**
 * Takes the meal-plan screens where they go next: the upsell, the policies, the plan once it is
 * active, a picked plan's preview, or back.
 */
class MealPlanCoordinator(
    val policyNavigator: PolicyNavigator,
    private val resourcesHolder: ResourcesHolder,
    private val policyInfoProvider: PolicyInfoProvider,
) {
    val navigator: PolicyNavigator get() = policyNavigator
    val navigationHolder: PolicyNavigator get() = policyNavigator

    fun close() {
        policyNavigator.close()
    }

    fun navigateBack() {
        policyNavigator.close()
    }

    fun navigateToPolicies(policyType: PolicyType) {
        val (title, link) = policyInfoProvider.policyInfoFor(policyType)
        policyNavigator.openDeepLink(resourcesHolder.resources.getString(R.string.deep_link_policies, title, link))
    }

    /** accessLevel is the caller's access state; the upsell opens for the given source. */
    fun showPurchase(accessLevel: Any?, source: PurchaseSource) {
        policyNavigator.openDeepLink(resourcesHolder.resources.getString(R.string.deep_link_upsell, source.name))
    }

    fun openPurchase(accessLevel: Any?, source: PurchaseSource) {
        showPurchase(accessLevel, source)
    }

    /** Once the plan is active the meal-plan home replaces the meal-plan root. */
    fun activate(dietType: DietType, source: MealPlanActivationSource) {
        policyNavigator.deepLinkNavigator.navigateToDeepLink(
            Uri.parse(resourcesHolder.resources.getString(R.string.deep_link_meal_plan_home)),
            navOptions { popUpTo(R.id.fragmentRootMealPlan) { inclusive = true } }
        )
    }

    fun activateMealPlan(dietType: DietType, source: MealPlanActivationSource) {
        activate(dietType, source)
    }

    /** Back to the meal-plan root. */
    fun reset() {
        policyNavigator.openDeepLink(resourcesHolder.resources.getString(R.string.deep_link_meal_plan_root, false))
    }

    /** A picked plan or diet opens its preview; Dismiss closes the screen. */
    fun handleEvent(event: MealPlanEvent) {
        when (event) {
            is MealPlanEvent.MealPlanSelected -> openPreview(event.diet)
            is MealPlanEvent.DietTypeSelected -> openPreview(event.diet)
            MealPlanEvent.Dismiss -> close()
        }
    }

    fun onEvent(event: MealPlanEvent) {
        handleEvent(event)
    }

    private fun openPreview(diet: Int) {
        policyNavigator.openDeepLink(
            resourcesHolder.resources.getString(R.string.deep_link_meal_plan_preview, false, false, diet.toString())
        )
    }
}
