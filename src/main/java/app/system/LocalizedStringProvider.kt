/*
 * Returns string resources always resolved for Locale.US, whatever the app or device locale is. It
 * copies the base configuration and creates a new configuration context on every call.
 */
package app.system

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import app.locale.formatting.ResourceStrings
import java.util.Locale

internal class LocalizedStringProvider(private val context: Context) : ResourceStrings {
    override fun getString2(@StringRes resId: Int): String {
        val locale = Locale.US
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).getString(resId)
    }
}
