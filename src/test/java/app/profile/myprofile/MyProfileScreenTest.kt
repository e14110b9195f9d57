/*
 * Composes MyProfileScreen into a Robolectric ComponentActivity and counts invocations of one
 * ActionFlow in the Loaded state. After the first composition the count must be 1, and after a
 * full pause-stop-restart-start-resume cycle it must be 2.
 */
package app.profile.myprofile

import actions.ActionFlow
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.user.mapping.Avatar
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.obvibex.usercommon.models.Gender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The loaded profile screen runs its load once on each resume: once when shown, once more after a stop and restart.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its lifecycle loads launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileScreenTest {

    @Test
    fun theScreenLoadsOnEachResumeOnly() {
        var loads = 0
        // The second ActionFlow is the only one with a side effect, incrementing `loads`; every
        // other flow and callback in the state does nothing, so only that flow moves the count.
        val state = ProfileState.Loaded(
            ActionFlow(null) { _: ProfileDetailsSource -> }, ActionFlow(null) { loads++ },
            ProfileState.UserInfo.Anonymous("Ann", ActionFlow(null) {}, ActionFlow(null) { _: ProfilePhotoState.PhotoSourceType -> }, ActionFlow(null) {}, ActionFlow(null) {}),
            emptyList(), emptyList(), null, emptyList(), emptyList(), ActionFlow(null) {}, Avatar.Placeholder(),
            ProfilePhotoState.UploadState.Initial, ActionFlow(null) { _: ProfileSection -> }, ActionFlow(null) { _: ProfileState.TrackCycleSwitchChangedPayload -> }, Gender.FEMALE,
        )
        // setup() takes the activity through create, start and resume before any content is set.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { MyProfileScreen(state, ProfileDetailsSource.MORE_SCREEN) }
        // Idling the main looper runs pending composition and lifecycle work, so loads have
        // happened before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loads)
        // Exactly one further resume happens in this chain, so the expected count grows by one,
        // from 1 to 2.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, loads)
    }
}
