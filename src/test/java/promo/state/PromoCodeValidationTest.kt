package promo.state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware
import retrofit2.HttpException

/**
 * Promo code: a code the server does not know is refused. The code entered on the promo code screen (its Validation
 * state) is looked up through the promo code feature as AppComponent builds it (PromoCodeSideEffects over
 * PromoCodeMiddleware and PromoCodeRepositoryImpl) at a local server that the endpoint setting names; its 404 comes back
 * as the validation error and no offer is loaded. The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class PromoCodeValidationTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun aCodeTheServerDoesNotKnowIsRefused() {
        server.createContext("/v5/promo/code/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())
        val entered = GlobalState(promoCodeState = PromoCodeState.Validation("NOSUCH5", RequestState.Loading, PromoCodeSource.PROFILE_SCREEN))

        runMiddleware(
            component.promoCodeSideEffectsProvider.get(), entered, PromoCodeAction.ValidatePromoCode,
            until = { sent.any { it is PromoCodeAction.ValidationError || it is PromoCodeAction.OfferLoaded } },
        )

        // The app's start can ask the same local server for its own data meanwhile.
        assertEquals(listOf("GET /v5/promo/code/NOSUCH5/"), requests.filter { "/promo/" in it })
        val refused = sent.filterIsInstance<PromoCodeAction.ValidationError>().single().error
        assertEquals(404, (refused as HttpException).code())
        assertEquals(emptyList<PromoCodeAction.OfferLoaded>(), sent.filterIsInstance<PromoCodeAction.OfferLoaded>())
    }
}
