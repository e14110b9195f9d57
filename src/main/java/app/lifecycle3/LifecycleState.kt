/*
 * Models whether the app is visible or in the background. Both cases carry the lifecycleId, and
 * the background case also records its category.
 */
package app.lifecycle3

import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource

sealed class LifecycleState(open val lifecycleId: String) {
    data class AppVisible(override val lifecycleId: String) : LifecycleState(lifecycleId)

    data class AppInBackground(
        override val lifecycleId: String,
        val category: BackgroundModeSource
    ) : LifecycleState(lifecycleId)
}
