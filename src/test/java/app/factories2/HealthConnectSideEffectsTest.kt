/*
 * Runs two Health Connect actions through HealthConnectSideEffects with a recording controller and
 * checks which controller methods they reach. The expected strings show the recorder's log format:
 * the method name, then the arguments in brackets.
 */
package app.factories2

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthConnectSideEffectsTest {

    @Test
    fun keepBannerAndGrantPermissionReachTheController() {
        val calls = mutableListOf<String>()
        val controller = recorder(HealthConnectSyncController::class.java, calls)

        // runMiddleware feeds both actions in order against an empty GlobalState; each action's
        // source and flag are expected to pass through unchanged.
        runMiddleware(
            HealthConnectSideEffects(controller, ActionDispatcher()),
            GlobalState(),
            HealthConnectAction.KeepBanner(HealthConnectCallSource.STEP_TRACKER, false),
            HealthConnectAction.GrantPermissionClicked(HealthConnectCallSource.MY_PROFILE, true),
        )

        // Compared as sets, so neither the call order nor repeated calls are checked.
        assertEquals(
            setOf("openGooglePlay [STEP_TRACKER, false]", "openHealthConnect [MY_PROFILE, true]"),
            calls.toSet(),
        )
    }
}
