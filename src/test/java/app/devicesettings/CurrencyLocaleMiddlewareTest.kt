/*
 * Runs CurrencyLocaleMiddleware against a LocaleInfo built for one locale and captures the single
 * action it dispatches. currencyFor starts waiting for the first action before updateCurrency is
 * called, so the dispatch cannot pass unseen.
 */
package app.devicesettings

import app.locale.formatting.LocaleInfo
import app.redux.ActionDispatcher
import devicesettings.DefaultCurrency
import devicesettings.DeviceSettingsAction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction
import java.util.Currency
import java.util.Locale

class CurrencyLocaleMiddlewareTest {

    private fun currencyFor(appLocale: Locale): List<ReduxAction> = runBlocking {
        val dispatcher = ActionDispatcher()
        // UNDISPATCHED makes the async subscribe to actions immediately, before updateCurrency
        // dispatches.
        val sent = async(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.first() }
        val localeInfo = object : LocaleInfo {
            override val tag = appLocale.toLanguageTag()
            override val locale = appLocale
            override val availableLocales = listOf(appLocale)
        }
        CurrencyLocaleMiddleware(localeInfo, dispatcher).updateCurrency()
        listOf(sent.await())
    }

    @Test
    fun currencyComesFromTheLocaleAndFallsBackToTheDefaultWhenNoCountryGivesOne() {
        // Germany has a country with a currency, so EUR is expected.
        assertEquals(listOf(DeviceSettingsAction.CurrencyChanged(Currency.getInstance("EUR"))), currencyFor(Locale.GERMANY))

        // Locale.ENGLISH has no country, so it yields no currency. The JVM default is set to
        // ENGLISH as well, so the default cannot supply one either, and DefaultCurrency is
        // expected. The finally block restores the saved default for later tests.
        val systemDefault = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            assertEquals(listOf(DeviceSettingsAction.CurrencyChanged(DefaultCurrency)), currencyFor(Locale.ENGLISH))
        } finally {
            Locale.setDefault(systemDefault)
        }
    }
}
