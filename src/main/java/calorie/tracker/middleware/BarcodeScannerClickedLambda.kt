/*
 * Opens the barcode scanner destination through safeOpenWithId, using the nav controller reached
 * through the middleware's analytics helper.
 */
package calorie.tracker.middleware

import app.navigation.safeOpenWithId
import app.regex.NavigationActionWithId
import com.jalvivo.workoutme.R

internal class BarcodeScannerClickedLambda(private val middleware: CalorieTrackerMiddlewareImpl) {

    suspend operator fun invoke() {
        safeOpenWithId(
            middleware.analyticsHelper.navigator.navController,
            NavigationActionWithId(R.id.action_open_calorie_tracker_barcode_scanner),
        )
    }
}
