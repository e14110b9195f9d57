/*
 * Opens scale screens by turning string resources into deep-link URIs and passing them to
 * DeepLinkNavigator. Most destinations are fixed resources. Body metric details and the
 * resource-based navigateTo fill the resource's placeholders with arguments. Only openMyScales
 * sets custom navigation options.
 */
package app.navigation2

import android.content.Context
import androidx.core.net.toUri
import app.navigation9.DeepLinkNavigator
import app.navigation9.withReverseHorizontalSlide
import androidx.navigation.NavOptions
import app.repositories.StoreUrlProvider
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.workoutme.R

class ScaleNavigator(
    val navController: DeepLinkNavigator,
    val context: Context,
    private val linkProvider: LinkProvider,
    private val storeUrlProvider: StoreUrlProvider,
) {

    /** openMyScales under the name the scale presenter calls it by. */
    fun openMyScale() = openMyScales()

    fun openMyScales() {
        navController.navigateToDeepLink(
            context.getString(R.string.deep_link_my_scales_screen).toUri(),
            (
                NavOptions.Builder().apply {
                    // Single top prevents a second My Scales screen from stacking when one is
                    // already at the top of the back stack; the reversed slide is then added to
                    // the same builder.
                    setLaunchSingleTop(true)
                }
            ).withReverseHorizontalSlide()
        )
    }

    fun openBodyMetricDetails(bodyMetricDetails: BodyMetricDetailsType) {
        navController.navigateToDeepLink(
            context.getString(
                R.string.deep_link_scale_body_metrics_details,
                bodyMetricDetails,
            ).toUri()
        )
    }

    fun navigateTo(deepLink: android.net.Uri) {
        // The URI is passed through unchanged, with default navigation options.
        navController.navigateToDeepLink(deepLink)
    }

    /**
     * Opens the deep link of the string resource [resId], its placeholders filled with [args] in
     * order.
     */
    fun navigateTo(resId: Int, args: Array<String>) {
        // The spread operator passes each array element as a separate format argument. Too few
        // elements for the placeholders makes getString throw, and extra elements are ignored.
        navController.navigateToDeepLink(context.getString(resId, *args).toUri())
    }

    /** Opens the result screen of the latest scale measurement. */
    fun openScaleMeasurementResult() {
        navController.navigateToDeepLink(
            context.getString(R.string.deep_link_scale_measurement_result).toUri()
        )
    }

    fun openLanveTo() {
        // Uses default navigation options, like the other fixed destinations except openMyScales.
        navController.navigateToDeepLink(
            context.getString(R.string.deep_link_auth_scales).toUri()
        )
    }
}
