/*
 * Builds RecoveryMiddlewareImpl over a real deep-link navigator, workout analytics, recovery data
 * store and UI effect dispatcher, with recorders standing in for the tracker's managers and the
 * localized strings. It checks that viewing the recovery content shows the recovery popup once,
 * and not again after the popup is marked viewed.
 */
package app.injection3

import android.app.Application
import app.analytics.payload.AnalyticsSourceMapper
import app.analytics.payload.ErrorClassifier
import app.analytics.payload.TrainingTitleProvider
import app.analytics.payload.WorkoutAnalytics
import app.analytics8.AnalyticsTracker
import app.factories3.UiEffectDispatcher
import app.trainings.PopupEvent
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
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
import trainings.storage.RecoveryDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryMiddlewareImplTest {

    @Test
    fun recoveryPopupShowsOnContentViewUntilItIsMarkedViewed() = runBlocking {
        val calls = mutableListOf<String>()
        // Every recorder logs into the shared calls list, which this test never asserts.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val context = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker(
            rec(sdk.management.firebase.AnalyticsManager::class.java),
            rec(sdk.management.firebase.CrashlyticsManager::class.java),
            rec(onesignal.OneSignalManager::class.java),
            rec(analytics5.EventLogger::class.java),
            rec(app.domain.model.TimeProvider::class.java),
            emptySet(),
        )
        val uiEffects = UiEffectDispatcher()
        val shown = CopyOnWriteArrayList<Any>()
        // UNDISPATCHED on Unconfined subscribes the collector before launch returns, so no effect
        // emitted by the calls below is missed.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            uiEffects.effects.collect { shown += it }
        }
        // The data store sits on the Robolectric application, and its state is what links the
        // three calls below.
        val middleware = RecoveryMiddlewareImpl(
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, app.navigation9.DeepLinkNavigator())),
            WorkoutAnalytics(tracker, TrainingTitleProvider(rec(app.locale.formatting.LocalizedStrings::class.java)), ErrorClassifier, AnalyticsSourceMapper()),
            RecoveryDataStore(context),
            uiEffects,
        )

        // The first content view shows the popup, marking it viewed records that, and the second
        // content view must then emit nothing.
        middleware.recoveryContentViewed()
        middleware.recoveryPopupViewed()
        middleware.recoveryContentViewed()
        // Cancelled before the check, so shown stops changing.
        job.cancel()

        // Exactly one effect was emitted, and it is ShowRecoveryInfoPopup.
        assertEquals(listOf<Any>(PopupEvent.ShowRecoveryInfoPopup), shown.toList())
    }
}
