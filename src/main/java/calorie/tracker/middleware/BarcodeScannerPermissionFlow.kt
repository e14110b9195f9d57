/*
 * Logs a barcode scanner permission request through the middleware's analytics, using state given
 * at construction.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason

internal class BarcodeScannerPermissionFlow(
    private val middleware: CalorieTrackerMiddlewareImpl,
    private val fendaDex: FocusLoadState,
    private val enabled: Boolean,
) {
    suspend fun invoke(permission: Permission) {
        // Granted is always reported as false; tracker priority is whether the focus load state
        // has the calorie tracker selected, and the enabled flag passes through unchanged.
        middleware.analytics.logPermissionRequested(
            granted = false,
            reason = PermissionReason.BARCODE_SCANNER,
            trackerPriority = fendaDex.isCalorieTrackerSelected,
            recommendationInitiallyEnabled = enabled
        )
    }
}
