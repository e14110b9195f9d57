/*
 * Tracks a camera-permission-needed view event through the middleware's analytics tracker, passing
 * null as the second argument.
 */
package calorie.tracker.middleware

import app.analytics.events2.CameraPermissionNeededViewEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class BarcodeScannerDispatchContinuation(private val middleware: CalorieTrackerMiddlewareImpl) {
    suspend fun invoke(permission: Permission) {
        middleware.analytics.tracker.track(CameraPermissionNeededViewEvent, null)
    }
}
