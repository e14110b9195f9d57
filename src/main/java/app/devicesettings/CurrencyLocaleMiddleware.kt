/*
 * Reads the app-level locale from the locale provider and turns it into device-settings actions
 * for the dispatcher. updateLocale sends the locale unchanged. updateCurrency derives a Currency
 * from that locale, falls back to the JVM default locale or DefaultCurrency if that fails, logs
 * the failure and then dispatches CurrencyChanged. The two methods keep no state and can be called
 * in either order.
 */
package app.devicesettings

import devicesettings.DeviceSettingsAction
import devicesettings.DefaultCurrency
import devicesettings.LocaleCurrencyMiddleware
import app.locale.formatting.LocaleInfo as LocaleProvider
import logging.Logger2
import app.redux.ActionDispatcher
import java.util.Currency
import java.util.Locale

class CurrencyLocaleMiddleware(
    private val localeProvider: LocaleProvider,
    private val actionDispatcher: ActionDispatcher,
) : LocaleCurrencyMiddleware {

    override suspend fun updateLocale() {
        val locale = localeProvider.locale
        actionDispatcher.dispatch(DeviceSettingsAction.LocaleChanged(locale))
    }

    override suspend fun updateCurrency() {
        val locale = localeProvider.locale
        // Currency.getInstance throws when the locale has no country with an ISO 4217 currency,
        // for example a language-only locale; runCatching sends that case to the fallback.
        val currency = runCatching { Currency.getInstance(locale) }
            .getOrElse { error ->
                val defaultLocale = Locale.getDefault()
                val fallbackCurrency: Currency = try {
                    // A default locale with an empty country would make getInstance throw, so that
                    // case goes straight to DefaultCurrency.
                    if (defaultLocale.country.isNotEmpty()) {
                        Currency.getInstance(defaultLocale)
                    } else {
                        DefaultCurrency
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    DefaultCurrency
                }
                Logger2.e(
                    error, "Did not manage to retrieve currency" +
                            " from app-level locale: $locale, switched to fallback: $fallbackCurrency"
                )
                fallbackCurrency
            }
        actionDispatcher.dispatch(DeviceSettingsAction.CurrencyChanged(currency))
    }
}
