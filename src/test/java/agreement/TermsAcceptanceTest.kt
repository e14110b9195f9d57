package agreement

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.obvibex.domainuser.models.AgreementPlace
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import redux.runMiddleware
import store.GlobalReducer

/**
 * Terms: the terms accepted on the agreement screen (AgreementAction.Accept) become a pending acceptance in the app's
 * reducer; on a device that is online, the agreement feature as AppComponent builds it (AgreementReduxMiddleware over
 * AgreementMiddlewareImpl and AgreementRepositoryImpl) sends it to /v3/user/agreement at a local server that the
 * endpoint setting names, and reports it submitted. The REST client's token storage needs the device's key store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class TermsAcceptanceTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun acceptedTermsAreSentAndReportedSubmitted() {
        server.createContext("/v3/user/agreement") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = """{"agreed_at":"2026-12-17T10:00:00+00:00","agreement":{"version":"2026-01-01"}}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(201, body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        DebugEndpointsPreferences(ApplicationProvider.getApplicationContext()).subtitle = "http://localhost:${server.address.port}/"
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        component.connectivityMonitorProvider.get()
        // The device is online: the system reports a default network that reaches the internet, as Android does.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), online) }
        val sent = recordActions(component.actionDispatcherProvider.get())

        val accepted = GlobalReducer()(GlobalState(), AgreementAction.Accept(timeSeconds = 1_765_965_600L))
        assertTrue(accepted.userState.versionedAgreementState is AgreementState.HasAgreementStatus.Pending)
        runMiddleware(
            component.agreementSideEffectsProvider.get(), accepted, AgreementAction.SendPending,
            until = { sent.any { it is AgreementAction.SubmitSuccess || it is AgreementAction.SubmitFailure } },
        )

        assertEquals(1, requests.count { it.startsWith("POST /v3/user/agreement") })
        assertEquals(
            listOf(AgreementAction.SubmitSuccess(1_765_965_600L, AgreementPlace.INITIAL_AGREEMENT)),
            sent.filter { it is AgreementAction.SubmitSuccess || it is AgreementAction.SubmitFailure },
        )
    }
}
