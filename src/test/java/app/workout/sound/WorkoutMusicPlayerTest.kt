package app.workout.sound

import android.app.Application
import androidx.media3.common.C
import app.collections.WorkoutSideEffects
import app.injection.testAppComponent
import com.jalvivo.workoutme.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The workout music player that AppComponent hands the workout sounds plays with the usage its Gain factory gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutMusicPlayerTest {

    @Test
    fun workoutMusicPlayerTakesTheGainFactorysUsage() {
        FakeAndroidKeyStore.install() // the REST client's key store, as the app's start has it
        val sideEffects = testAppComponent().trainingsSideEffectsProvider.get() as WorkoutSideEffects
        val player = (sideEffects.workoutSoundsMiddleware as TrainingsAudioEffects).musicPlayer.get().player

        assertEquals(C.USAGE_VOICE_COMMUNICATION, player.audioAttributes.usage)
        player.release()
    }
}
