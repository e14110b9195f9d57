package app.workout.sound

import analytics5.EventLogger
import android.app.Application
import android.content.Context
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.analytics.payload.AnalyticsSourceMapper
import app.audio.AudioFocusController
import app.audio.AudioPlayer
import app.audio.ThirdPartyMusicDetector
import app.collections.TrainingsState
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factory4.PridaTroState
import app.domain.model.TimeProvider
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import app.trainings.analytics.TrainingAnalytics
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.preview.TrainingsSourceLabels
import app.workout.preview.VolumeMultiplierCalculator
import braratix.NorteTixState
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import com.jalvivo.workoutme.R
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import signals.SignalsSoundPackProvider
import soundsettings.SuggestedMusicApps

/** Opening the signals selector from the workout sound settings navigates to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainingsAudioEffectsTest {

    @Test
    fun startSessionOpensTheSignalsSelector() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val calls = CopyOnWriteArrayList<String>()
        val analyticsTracker = app.analytics8.AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            recorder(TimeProvider::class.java, calls), emptySet(),
        )
        val navigation = app.navigation9.DeepLinkNavigator()
        val focus = AudioFocusController(context)
        val signals = AudioPlayer(ExoPlayer.Builder(context).build(), focus, AudioFocusMode.GainTransientMayDuck, C.USAGE_MEDIA)
        val effects = TrainingsAudioEffects(
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, navigation)),
            SuggestedMusicApps(context),
            TrainingsSourceLabels,
            TrainingAnalytics(analyticsTracker, AnalyticsSourceMapper(), TrainingsSourceLabels, app.system.OrientationChecker(context.resources)),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DalnoLorPrefs::class.java)) { _, _, _ -> null } as DalnoLorPrefs,
            SignalsSoundPackProvider(),
            VolumeMultiplierCalculator(),
            app.di.provider3.Provider { signals },
            app.di.provider3.Provider { signals },
            app.di.provider3.Provider { audio.AudioFocusManager() },
            app.di.provider3.Provider { ThirdPartyMusicDetector(context) },
            ActionDispatcher(),
        )

        effects.startSession(TrainingsState(), NorteTixState.Initial, PridaTroState.Initial, RemoteConfigState())

        assertEquals(
            listOf(NavigationEvent.NavigationToDestination(R.id.action_show_signals_selector, null, null)),
            navigation.events.replayCache,
        )
        signals.player.release()
    }
}
