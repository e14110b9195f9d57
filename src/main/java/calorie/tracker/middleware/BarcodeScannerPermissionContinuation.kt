/*
 * Reports a barcode-scanner permission result to analytics through the middleware's tracker once
 * invoked, using state captured at construction.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason

private class BarcodeScannerPermissionContinuation(
    private val middleware: CalorieTrackerMiddlewareImpl,
    private val focusState: FocusLoadState,
    private val fromHomeScreen: Boolean,
) {

    suspend operator fun invoke(permission: Permission) {
        // The event is logged as granted whatever Permission is passed, tagged by whether the
        // calorie tracker is the selected focus and whether the flow began on the home screen.
        middleware.analytics.trackPermissionResult(
            isGranted = true,
            source = PermissionReason.BARCODE_SCANNER,
            isHomeScreenFocus = focusState.isCalorieTrackerSelected,
            fromHomeScreen = fromHomeScreen
        )
    }
}
