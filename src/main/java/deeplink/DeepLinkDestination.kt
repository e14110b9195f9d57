/*
 * Defines a closed set of deep-link targets, each pairing a screen tag, a navigation destination
 * id and a string resource id. DeepLinkIntentFactory matches incoming tags against screenTag,
 * navigates to navigationId and formats labelResId into the "path" argument.
 */
package deeplink

import com.jalvivo.workoutme.R

/**
 * Screen tags must stay unique, because the factory's when takes the first matching branch and a
 * duplicate would hide the later entry.
 */
internal sealed class DeepLinkDestination(
    val screenTag: String,
    val navigationId: Int,
    val labelResId: Int
) {
    data object Home :
        DeepLinkDestination("home", R.id.root_graph, R.string.deep_link_home_launch)

    data object PurchaseDiscount :
        DeepLinkDestination(
            "purchase_discount",
            R.id.fragmentAlvaNo,
            R.string.deep_link_limited_offer
        )

    data object Fasting :
        DeepLinkDestination(
            "fasting",
            R.id.fragmentFasting,
            R.string.deep_link_fasting
        )

    data object DalnoLor :
        DeepLinkDestination(
            "period_tracker",
            R.id.fragmentDalnoLor,
            R.string.deep_link_period_tracker
        )

    data object BriroRa :
        DeepLinkDestination(
            "water_tracker",
            R.id.fragmentDrinkWater,
            R.string.deep_link_water_tracker
        )
}
