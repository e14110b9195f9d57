package app.bracelets.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.flags.FeatureToggle

/**
 * On when the user has given this app notification access, so the band can mirror notifications.
 */
class NotificationAccessStatusProvider(private val context: Context) : FeatureToggle {

    override fun isEnabled(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
