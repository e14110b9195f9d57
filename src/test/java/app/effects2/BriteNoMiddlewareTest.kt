/*
 * Runs BriteNoMiddleware over three simulator commands with a recording UserSessionActions. Each
 * command is expected to produce its own session call, all without arguments: loadUserSession,
 * refreshUserSession and logOutUser.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import android.app.Application
import app.bracelet.UserSessionActions
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriteNoMiddlewareTest {

    @Test
    fun eachSimulatorCommandReachesItsSessionCall() {
        val calls = mutableListOf<String>()
        val session = recorder(UserSessionActions::class.java, calls)

        runMiddleware(
            BriteNoMiddleware(session),
            GlobalState(),
            SimulatorCommand.UpdateSimulatedBatteryLevel(40),
            SimulatorCommand.UpdateSimulatedChargingStatus(ChargeStatus.CHARGING),
            SimulatorCommand.DisableSimulatorCommand,
        )

        assertEquals(
            setOf("loadUserSession []", "refreshUserSession []", "logOutUser []"),
            calls.toSet(),
        )
        // The size check adds what the set cannot: no call may happen twice.
        assertEquals(3, calls.size)
    }
}
