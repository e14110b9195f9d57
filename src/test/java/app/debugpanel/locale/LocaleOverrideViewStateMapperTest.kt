package app.debugpanel.locale

import app.chat.factory.GlobalState
import app.injection.recordActions
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import debugpanel.DebugPanelAction
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The locale debug panel (the general debug panel's LOCALE entry, LocaleDelegate's mapper): the app's custom locale is
 * shown as the selected tag, and applying a tag asks for that localization; a tag the app does not know falls back to EN.
 */
class LocaleOverrideViewStateMapperTest {

    private val dispatcher = ActionDispatcher()
    private val sent = recordActions(dispatcher)
    private val mapper = LocaleOverrideViewStateMapper(dispatcher)

    private fun viewState(locale: Locale) =
        mapper(GlobalState(deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(locale))))

    @Test
    fun customLocaleIsSelectedAndApplyingSendsTheChosenLocalization() = runBlocking {
        val state = viewState(Locale.Builder().setLanguage("fr").setRegion("FR").build())
        assertEquals("fr", state.selectedLocale)

        state.selectLocale.action("de")
        assertEquals(listOf(DebugPanelAction.ChangeLocale(SupportedLocalization.DE)), sent.toList())
    }

    @Test
    fun unknownTagFallsBackToEnglish() = runBlocking {
        viewState(Locale.GERMANY).selectLocale.action("xx")
        assertEquals(listOf(DebugPanelAction.ChangeLocale(SupportedLocalization.EN)), sent.toList())
    }
}
