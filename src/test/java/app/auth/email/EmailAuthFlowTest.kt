/*
 * Both tests build EmailAuthFlow over a UserFileStore proxy whose every method returns a Failure
 * carrying an IOException. Because of this, every use case behaves as if the device were offline.
 * The first test collects dispatched actions and UI effects into one list and checks what
 * registerWithEmail reports. The second test records the Firebase analytics calls and checks that
 * the tap event is logged while the entered address never appears in them.
 */
package app.auth.email

import android.app.Application
import app.analytics8.AnalyticsTracker
import app.error.ErrorEffect
import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import auth.events.LoginStatusError
import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import java.io.IOException
import java.lang.reflect.Proxy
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
import redux.recorder
import userfiles.UserFileStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailAuthFlowTest {

    @Test
    fun offlineLoginReportsTheNetworkError() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Each recorder here writes into its own discarded list; the calls are not checked.
        fun <T> rec(type: Class<T>): T = recorder(type, mutableListOf())
        // Every repository call fails as it does without a connection.
        val offline = Proxy.newProxyInstance(UserFileStore::class.java.classLoader, arrayOf(UserFileStore::class.java)) { _, _, _ ->
            usecase.Result.Failure(IOException("offline"))
        } as UserFileStore
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        val dispatcher = ActionDispatcher()
        val effects = UiEffectDispatcher()
        // Actions and UI effects go into one list, so their relative order is part of the
        // assertion.
        val seen = CopyOnWriteArrayList<Any>()
        // Both collectors start UNDISPATCHED on Unconfined, so they are subscribed before
        // registerWithEmail emits anything.
        val jobs = listOf(
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { seen += it } },
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { effects.effects.collect { seen += it } },
        )
        val flow = EmailAuthFlow(
            dispatcher,
            app.navigation.deeplink.DeepLinkRouter(
                app.navigation.deeplink.DeepLinkNavigator(context, context.resources, app.navigation9.DeepLinkNavigator())
            ),
            app.user.usecase.SetUserPreferencesUseCase(offline),
            app.user.usecase.OneTimeTokenLoginUseCase(offline),
            app.purchase.tags.WebTagMatcher(),
            app.user.usecase.GetUserPreferencesUseCase(offline),
            app.auth.errors.ErrorTypeMapper(),
            autherrors.UiEffectMapper(),
            app.providers2.EmailAuthAnalytics(tracker),
            tracker,
            rec(appdata.ClearAppDataDelegate::class.java),
            effects,
            rec(analytics.events2.EventSink::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
        )

        flow.registerWithEmail(AuthSource.PROFILE, "user@app.example", "secret")
        // Cancelling the collectors lets runBlocking finish, because it waits for its children and
        // the two collect loops never end on their own.
        jobs.forEach { it.cancel() }

        // The expected result is exactly two items, in this order: the NETWORK login error action,
        // then the no-connection effect.
        assertEquals(listOf(LoginStatusError(AuthErrorType.NETWORK), ErrorEffect.NoInternetConnection), seen.toList())
    }

    @Test
    fun theEnteredEmailIsNotSentToAnalytics() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        fun <T> rec(type: Class<T>): T = recorder(type, mutableListOf())
        val offline = Proxy.newProxyInstance(UserFileStore::class.java.classLoader, arrayOf(UserFileStore::class.java)) { _, _, _ ->
            usecase.Result.Failure(IOException("offline"))
        } as UserFileStore
        // Only the Firebase AnalyticsManager recorder writes here, so the list holds just the
        // analytics calls.
        val firebaseCalls = mutableListOf<String>()
        val tracker = AnalyticsTracker(
            recorder(sdk.management.firebase.AnalyticsManager::class.java, firebaseCalls),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            emptySet(),
        )
        // Nothing collects this dispatcher or these effects; only the analytics calls are checked.
        val flow = EmailAuthFlow(
            ActionDispatcher(),
            app.navigation.deeplink.DeepLinkRouter(
                app.navigation.deeplink.DeepLinkNavigator(context, context.resources, app.navigation9.DeepLinkNavigator())
            ),
            app.user.usecase.SetUserPreferencesUseCase(offline),
            app.user.usecase.OneTimeTokenLoginUseCase(offline),
            app.purchase.tags.WebTagMatcher(),
            app.user.usecase.GetUserPreferencesUseCase(offline),
            app.auth.errors.ErrorTypeMapper(),
            autherrors.UiEffectMapper(),
            app.providers2.EmailAuthAnalytics(tracker),
            tracker,
            rec(appdata.ClearAppDataDelegate::class.java),
            UiEffectDispatcher(),
            rec(analytics.events2.EventSink::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
        )

        flow.registerWithEmail(AuthSource.ME_BAND, "user@app.example", "secret")

        // Finding the tap event shows that analytics calls do reach this list, so the empty result
        // on the next line is not only an empty recorder.
        assertEquals(true, firebaseCalls.any { it.contains("sign_in_with_email_tap") })
        // No recorded call's text may contain the address, whichever argument it would have been
        // passed in.
        assertEquals(emptyList<String>(), firebaseCalls.filter { it.contains("user@app.example") })
    }
}
