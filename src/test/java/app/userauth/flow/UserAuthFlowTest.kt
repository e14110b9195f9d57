package app.userauth.flow

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.miberio.dsl.InStateBuilderBlock
import app.preferences.DebugEndpointsPreferences
import com.jalvivo.workoutme.DeviceTestRunner
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.UserAction
import redux.ReduxAction
import user.AuthorizedDevice
import user.Device

/**
 * The device authorization feature AppSideEffects takes, over the REST API at a local server that the endpoint
 * setting names. The REST client's token storage needs the device's key store (DeviceTestRunner).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class UserAuthFlowTest {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun aFirstDeviceAuthorizationRegistersTheDeviceAndReportsItAuthorized() = runBlocking {
        server.createContext("/v3/device") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = """{"device":{"id":7,"uuid":"u-7","hardware_id":"hw","push_token":null,"adv_id":null,"time_zone":"UTC"},""" +
                """"auth":{"access_token":"a1","expires_in":3600,"token_type":"Bearer","refresh_token":"r1"}}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        DebugEndpointsPreferences(context).subtitle = "http://localhost:${server.address.port}/"
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "hw") // a device has one
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
        // The running store's own features dispatch too: the flow's actions are read below.
        val sent = recordActions(component.actionDispatcherProvider.get())

        val block = InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>({ true }, null, { false }, "test", null)
        val running = component.userAuthFlowSideEffectsProvider.get().install(block).actions().map { effect ->
            launch { effect(flowOf(UserAuthAction.AuthorizeDevice), { GlobalState() }, { GlobalState() }).collect() }
        }
        withTimeoutOrNull(30_000L) { while (sent.none { it is UserAuthAction.Authorized || it is UserAuthAction.AuthFailed }) delay(50) }
        running.forEach { it.cancel() }

        // The app's start can ask the same local server for its own data meanwhile.
        assertEquals(listOf("POST /v3/device"), requests.filter { it.endsWith("/v3/device") })
        assertEquals(
            listOf(UserAction.UserNotAvailable, UserAuthAction.Authorized(AuthorizedDevice(Device(7, "u-7", "hw", null, null), isFirstAuth = true))),
            sent.filter { it is UserAuthAction || it is UserAction },
        )
        assertEquals("u-7", component.userRepositoryProvider.get().localStore.getSession()?.uuid)
        // The tokens the registration answers with sign the requests that follow.
        assertEquals("a1", component.tokenStorageProvider.get().getAccessToken())
        assertEquals("r1", component.tokenStorageProvider.get().getRefreshToken())
    }
}
