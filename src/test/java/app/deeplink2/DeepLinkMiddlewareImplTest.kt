/*
 * Feeds raw deep link strings through DeepLinkMiddlewareImpl and captures every action it
 * dispatches. It uses a real resolver and analytics tracker whose outside services are recording
 * stubs. Collection starts before the middleware runs and is cancelled after it, so dispatched
 * holds, in order, just the actions from the two validateRawDeepLink calls.
 */
package app.deeplink2

import user.AgreementAcceptance
import agreement.AgreementState
import android.app.Application
import app.analytics8.AnalyticsTracker
import app.deeplink.BandQrResolver
import app.deeplink.DeepLinkResolver
import app.deeplink3.DeepLink
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkMiddlewareImplTest {

    @Test
    fun aRawLinkIsResolvedAndLoadedInItsMode() = runBlocking {
        val calls = mutableListOf<String>()
        // recorder builds a stub of the given type that logs each call into calls; this test
        // asserts nothing about those calls.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        // A copy-on-write list is used because the collector appends to it while the test later
        // reads it.
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined with UNDISPATCHED runs the collector at once up to its first suspension, so
        // it is already subscribed when the middleware starts dispatching.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val middleware = DeepLinkMiddlewareImpl(
            DeepLinkResolver(BandQrResolver(), RuntimeEnvironment.getApplication().resources),
            dispatcher,
            app.analytics.AnalyticsTracker(tracker),
        )
        val agreement = AgreementState.HasAgreementStatus.NeedsCheck(AgreementAcceptance.NotAccepted)
        val tipLink = "appscheme://premium-pack-coach-tips-success?source=push"

        // The tip link is expected to resolve to JaldaLinSuccess carrying the whole link and its
        // source value "push", loaded in APP_START mode.
        middleware.validateRawDeepLink(tipLink, DeepLinkMode.APP_START, agreement)
        // An unknown host is still loaded rather than dropped. It is expected as
        // UnsupportedPathDeepLink with "nowhere" as its path and empty strings for the parts the
        // link lacks.
        middleware.validateRawDeepLink("appscheme://nowhere", DeepLinkMode.APP_FROM_EXTERNAL, agreement)
        // Cancelling ends the collection so runBlocking can return.
        job.cancel()

        assertEquals(
            listOf(
                DeepLinkAction.Loaded(DeepLink.JaldaLinSuccess(tipLink, "push"), DeepLinkMode.APP_START),
                DeepLinkAction.Loaded(
                    DeepLink.PathDeepLink.UnsupportedPathDeepLink("appscheme://nowhere", "", "nowhere", ""),
                    DeepLinkMode.APP_FROM_EXTERNAL,
                ),
            ),
            dispatched.toList(),
        )
    }
}
