/*
 * A Permission continuation whose invoke accepts a permission and does nothing with it.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.reduxcore.permissions.Permission

private class AiMealScannerPermissionContinuation {

    suspend operator fun invoke(permission: Permission) {}
}
