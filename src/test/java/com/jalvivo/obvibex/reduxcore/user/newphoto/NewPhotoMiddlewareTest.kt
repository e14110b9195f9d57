/*
 * Runs the profile photo side effects from the test component through runMiddleware and checks
 * what they produce for NewPhotoAction inputs. The first test feeds an UploadError carrying
 * NoNetworkAvailable straight in and collects the UI effects that come out. The second sets up a
 * real upload path: it points the debug endpoint at a MockWebServer that answers 500 on the avatar
 * path and reports the device as online through Robolectric's connectivity shadows. It then writes
 * a small PNG to the cache directory and sends UsePhotoClicked for it, watching dispatched actions
 * until an UploadSuccess or UploadError appears. The endpoint, key store, store and connectivity
 * monitor are all set up before the middleware runs.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import android.app.Application
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.preferences.DebugEndpointsPreferences
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux.ProfilePhotoMiddlewareImpl.NoNetworkAvailable
import com.jalvivo.workoutme.FakeAndroidKeyStore
import errorsnackbar.UploadNetworkErrorSnackbar
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import profilesync.UserState
import redux.UiEffect
import retrofit2.HttpException
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPhotoMiddlewareTest {

    @Test
    fun anUploadFailingForWantOfNetworkShowsTheNetworkSnackbar() {
        val component = testAppComponent()
        val shown = CopyOnWriteArrayList<UiEffect>()
        // Dispatchers.Unconfined runs the collector in place up to its first suspension, so it is
        // already subscribed when the middleware runs on the next line. The coroutine is never
        // cancelled, and it appends into a thread-safe list.
        CoroutineScope(Dispatchers.Unconfined).launch { component.uiEffectDispatcherProvider.get().effects.toList(shown) }

        runMiddleware(component.profilePhotoSideEffectsProvider.get(), GlobalState(), NewPhotoAction.UploadError(NoNetworkAvailable()))

        // List equality requires exactly one effect, the network snackbar, and nothing else.
        assertEquals(listOf(UploadNetworkErrorSnackbar), shown.toList())
    }

    /** A picked photo the back end refuses (500) is reported as an upload error, not as uploaded. */
    @Test
    fun aPhotoTheBackEndRefusesIsReportedAsAnUploadError() {
        val server = MockWebServer()
        // Every request gets an answer with body "{}": 500 for the avatar path and 404 for any
        // other path.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(if (request.path == "/v3/user/avatar") 500 else 404).setBody("{}")
        }
        server.start()
        // The finally block shuts the server down even when an assertion throws.
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            // The base URL ends in "/", and the preference is written before the component, and
            // with it the REST client, is made.
            DebugEndpointsPreferences(context).subtitle = server.url("/").toString()
            FakeAndroidKeyStore.install() // the REST client's token storage
            MlKitContext.initializeIfNeeded(context)
            val component = testAppComponent()
            component.storeProvider.get() // made on the main thread at the app's start; the REST client reads it
            // The result is discarded; the call matters only for what creating the monitor sets
            // up. The callback loop below reaches only the callbacks registered by then.
            component.connectivityMonitorProvider.get()
            // The device is online: the system reports a default network that reaches the internet, as Android does.
            val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
            // Every registered callback hears that network 1 now has internet capability.
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
                .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), online) }
            val photo = File(context.cacheDir, "picked.png").apply {
                // The file is a real, decodable 4×4 ARGB image, so reading the picked photo has
                // image data to work on.
                outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            val picked = ProfilePhotoState.Content(ProfilePhotoState.PhotoSourceType.Gallery, Uri.fromFile(photo).toString(), ProfilePhotoState.UploadState.Initial)
            // From here on, every action sent through the app's dispatcher is kept in sent, in
            // order.
            val sent = recordActions(component.actionDispatcherProvider.get())
            // This is a lambda rather than a value, so each call filters the actions recorded up
            // to that moment.
            val outcome = { sent.filter { it is NewPhotoAction.UploadSuccess || it is NewPhotoAction.UploadError } }

            // The trailing lambda is the stop condition: it becomes true as soon as either outcome
            // action has been recorded.
            runMiddleware(
                component.profilePhotoSideEffectsProvider.get(), GlobalState(userState = UserState(profilePhotoState = picked)),
                NewPhotoAction.UsePhotoClicked,
            ) { outcome().isNotEmpty() }

            // single() throws if both outcomes, or two of either, were recorded. A success or a
            // non-HTTP error becomes null through the safe casts.
            val error = (outcome().single() as? NewPhotoAction.UploadError)?.error
            // The recorded outcomes become the failure message, so a wrong outcome shows what was
            // actually sent.
            assertEquals(outcome().toString(), 500, (error as? HttpException)?.code())
        } finally {
            server.shutdown()
        }
    }
}
