/*
 * A permission callback whose invoke returns at once with no effect.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class BarcodeScannerNoOpContinuation {
    suspend fun invoke(permission: Permission) {
    }
}
