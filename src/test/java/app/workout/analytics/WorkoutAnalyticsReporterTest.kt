/*
 * Builds a WorkoutAnalyticsReporter around a real ExoPlayer wrapped in PlayerControls and checks
 * the player volume after each onMuteChanged call. Analytics services are recording proxies.
 * Interfaces the mute path is expected not to touch are proxies that return null for every call.
 */
package app.workout.analytics

import analytics5.EventLogger
import android.app.Application
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.analytics.payload.AnalyticsSourceMapper
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.network.NetworkStatusProvider
import app.player.PlayerControls
import app.redux.ActionDispatcher
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

/** The long-video workout's mute toggle silences the video player and brings its volume back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutAnalyticsReporterTest {

    @Test
    fun muteToggleSilencesAndRestoresThePlayer() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // CopyOnWriteArrayList lets recorded calls be appended from any thread while the test
        // reads them.
        val calls = CopyOnWriteArrayList<String>()
        val analyticsTracker = app.analytics8.AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            recorder(TimeProvider::class.java, calls), emptySet(),
        )
        // Every method of this proxy returns null, so any call that needs a non-null or primitive
        // result from it fails. These proxies are therefore usable only for dependencies the
        // tested path leaves alone.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The reporter gets the player through a Provider that returns this same PlayerControls,
        // so the volume read below is the one that onMuteChanged set.
        val controls = PlayerControls(ExoPlayer.Builder(context).build())
        val reporter = WorkoutAnalyticsReporter(
            ActionDispatcher(),
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, app.navigation9.DeepLinkNavigator())),
            app.di.provider3.Provider { controls },
            unused(DalnoLorPrefs::class.java),
            app.di.source.ClockImpl(debugpanel3.NullableTimestamp()),
            unused(LocalizedStrings::class.java),
            TrainingsSourceLabels,
            TrainingAnalytics(analyticsTracker, AnalyticsSourceMapper(), TrainingsSourceLabels, app.system.OrientationChecker(context.resources)),
            AnalyticsSourceMapper(),
            unused(NetworkStatusProvider::class.java),
        )

        // The two calls run in this order, so the second check also shows that the volume moves
        // back instead of staying where the first call put it.
        reporter.onMuteChanged(isMuted = false)
        assertEquals(0f, controls.player.volume, 0f)
        reporter.onMuteChanged(isMuted = true)
        assertEquals(1f, controls.player.volume, 0f)
        // Releases the ExoPlayer built for this test once the assertions are done.
        controls.player.release()
    }
}
