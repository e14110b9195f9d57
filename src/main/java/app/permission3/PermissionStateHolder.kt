package app.permission3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One shared instance, so every caller reuses the same lambda object.
 */
object PermissionStateHolder {
    // Untracked composable lambda singleton registered under a fixed key
    @JvmField
    val permissionState: ComposableLambda = composableLambdaInstance(83734917, false, PermissionContent())
}
