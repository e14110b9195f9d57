/*
 * Returns one of three unrelated values chosen by `selector`, with `target` cast to the type that
 * branch needs. Selector 0 returns the system `NotificationManager` after registering the config's
 * channel. Selector 1 returns the `WithdrawBandConsentStore` view model scoped to the fragment.
 * Any other selector returns a spacing value for a content group. A `target` of the wrong type for
 * its selector fails with `ClassCastException`.
 */
package app.chat.user

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.consent.withdraw4.WithdrawBandConsentStore
import app.ui.units.DpValue
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.personaldata.screens.consent.band.WithdrawBandConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

class MultiProvider(
    private val selector: Int,
    private val target: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val config = target as NotificationConfig
                val notificationManager = config.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel is registered before the manager is returned, so callers can post to
                // it at once. On Android, re-creating an existing channel only updates its name
                // and description.
                notificationManager.createNotificationChannel(
                    config.notificationChannelProvider()
                )
                notificationManager
            }
            1 -> {
                val fragment = target as WithdrawBandConsentFragment
                val factory = SimpleViewModelProviderFactory<Any>(fragment.viewModelProvider)
                val store = fragment.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                // Uses the fragment's own store and creation extras, so repeated calls return the
                // same store instance for as long as the fragment's store lives.
                ViewModelProvider(store, factory, extras)[WithdrawBandConsentStore::class.java]
            }
            else -> {
                val group = target as PageContentProps.Group
                // Any item with a title gives 16, otherwise 8. An empty item list also gives 8.
                val dp = if (group.items.any { it.title != null }) 16 else 8
                DpValue(dp)
            }
        }
    }
}
