/*
 * Bundles an Android Context, its Resources and a DeepLinkNavigator, and starts the Health Connect
 * settings screen from that context.
 */
package app.nav.bundle

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.navigation9.DeepLinkNavigator
import androidx.health.connect.client.HealthConnectClient

class NavigationContext(
    @JvmField val context: Context,
    @JvmField val resource: Resources,
    @JvmField val navController: DeepLinkNavigator,
) {
    val resources: Resources get() = resource

    /** Opens the Health Connect app on its settings screen. */
    fun launchHealthConnectApp() {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, which
        // Android would otherwise reject.
        context.startActivity(
            Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
