package app.consents2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.personaldata.RemovePersonalDataState
import app.preferences.DebugEndpointsPreferences
import auth.logout.LogOutOnPersonalDataRemoval
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import healthmetrics.HealthConnectAction
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware

/**
 * Account: deleting the account's personal data (the confirmed removal of a user who did not buy on the web) goes
 * through the personal data feature as AppComponent builds it (PersonalDataFeature over PersonalDataMiddlewareImpl and
 * the personal data API) to DELETE /v3/user/personal_data at a local server that the endpoint setting names; then the
 * app logs out and gives up its Health Connect permissions. The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class AccountDeletionTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun deletingThePersonalDataRemovesItOnTheServerAndLogsOut() {
        server.createContext("/v3/user/personal_data") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        val sent = recordActions(component.actionDispatcherProvider.get())

        runMiddleware(
            component.personalDataSideEffectsProvider.get(), GlobalState(), RemovePersonalDataState.DeleteNonWebUser,
            until = { LogOutOnPersonalDataRemoval in sent },
        )

        // The app's start can ask the same local server for its own data meanwhile.
        assertEquals(listOf("DELETE /v3/user/personal_data"), requests.filter { it.endsWith("/personal_data") })
        assertEquals(
            listOf(LogOutOnPersonalDataRemoval, HealthConnectAction.RevokePermissions),
            sent.filter { it == LogOutOnPersonalDataRemoval || it == HealthConnectAction.RevokePermissions },
        )
    }
}
