package app.referral

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import onetrust.state.OneTrustState
import onetrust.state.OneTrustStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * Referral: the gift a referral brings is loaded for the user's region. The referral feature as AppComponent builds it
 * (ReferralProgramStore over ReferralProgramMiddlewareImpl and ReferralRepositoryImpl) asks a local server that the
 * endpoint setting names for the region's gifts, which come as a list of gift kinds told apart by their "type", and
 * the last one reaches the referral screen. The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class ReferralGiftInfoLoadTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun theRegionsStoreGiftIsLoaded() {
        server.createContext("/v5/promo/referral/gifts") { exchange ->
            requests += "${exchange.requestURI.path}?${exchange.requestURI.rawQuery}"
            val body = ("""{"referral_gifts":[{"type":"amazon_gift_card","name":"Amazon","metadata":{"amount":"10","currency":"USD",""" +
                """"amazon_domain_suffix":"com","amazon_legal_link":"https://example.com/terms"}},""" +
                """{"type":"obvibex_store_gift_card","name":"Store","metadata":{"amount":"15","currency":"USD"}}]}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        val inTheUs = GlobalState(
            deviceSettingsState = DeviceSettingsState(localeSettingsState = LocaleSettingsState.CustomLocale(Locale.US)),
            oneTrustState = OneTrustState(status = OneTrustStatus.Idle, "US"),
        )

        runMiddleware(
            component.referralProgramSideEffectsProvider.get(), inTheUs, ReferralAction.LoadGiftInfo,
            until = { sent.any { it is ReferralAction.GiftInfoLoaded || it is ReferralAction.CodeLoadingError } },
        )

        assertEquals(
            listOf("/v5/promo/referral/gifts?filter[locale]=en_US&filter[supported_types]=amazon_gift_card,obvibex_store_gift_card,obvibex_store_discount_card"),
            requests.toList(),
        )
        assertEquals(
            listOf(ReferralAction.GiftInfoLoaded(GiftInfo(GiftInfoModel.StoreAmount("15", "USD")))),
            sent.filterIsInstance<ReferralAction>(),
        )
    }
}
