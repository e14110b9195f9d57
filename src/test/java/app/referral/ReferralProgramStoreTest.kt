/*
 * Checks that ReferralProgramStore calls the effect handler's loadCode and loadGiftInfo only when
 * GlobalState holds a region, and that each call is passed that region as a Loaded value.
 */
package app.referral

import android.app.Application
import app.chat.factory.GlobalState
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import java.util.Locale
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralProgramStoreTest {

    @Test
    fun theCodeAndGiftLoadForTheRegionOnlyOnceItIsKnown() {
        val calls = mutableSetOf<String>()
        val store = ReferralProgramStore(recorder(ReferralEffectHandler::class.java, calls))

        runMiddleware(store, GlobalState(), ReferralAction.LoadCode, ReferralAction.LoadGiftInfo)
        // The default GlobalState gives no region, so neither load reaches the handler.
        assertEquals(emptySet<String>(), calls)

        val inGermany = GlobalState(
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale("en", "GB"))),
            oneTrustState = OneTrustState(OneTrustStatus.Idle, "DE"),
        )
        runMiddleware(store, inGermany, ReferralAction.LoadCode, ReferralAction.LoadGiftInfo)
        // The country comes from OneTrust's DE, lower-cased to de, and not from the locale's GB;
        // the language en comes from the locale.
        assertEquals(setOf("loadCode [Loaded(country=de, language=en, source=OneTrust)]", "loadGiftInfo [Loaded(country=de, language=en, source=OneTrust)]"), calls)
    }
}
