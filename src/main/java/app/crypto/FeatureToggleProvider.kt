package app.crypto

import android.content.Context
import app.bracelets.notifications.NotificationAccessStatusProvider
import app.flags.FeatureToggle
import dagger.internal.Factory
import dagger.internal.InstanceFactory

/**
 * Provides the band notifications' access toggle: on when this app has notification access. Each
 * get() builds a new toggle over the application context.
 */
class FeatureToggleProvider(
    private val contextProvider: InstanceFactory<Context>,
) : Factory<FeatureToggle> {
    override fun get(): FeatureToggle = NotificationAccessStatusProvider(contextProvider.get())
}
