/*
 * Checks that the scale store feature, given recorders for its navigator, consents handler and two
 * consent controllers, turns three scale actions into the matching calls on those collaborators.
 */
package app.effects3

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.scale.action.BelreNiaAction
import app.scale.action.ScaleAction
import app.scale.action.ScaleConnectionState
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import scale2.ScaleActivationConsentController
import scale2.ScaleChatsConsentController
import scale2.ScaleConsentsHandler
import scale2.ScaleFlowNavigator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleStoreFeatureTest {

    @Test
    fun scaleActionsReachTheNavigatorAndTheBackEnd() {
        // All recorders share this one list, so their calls are checked together whichever
        // collaborator received them; toSet later drops order and repeats.
        val calls = mutableListOf<String>()
        val feature = ScaleStoreFeature(
            recorder(ScaleFlowNavigator::class.java, calls),
            recorder(ScaleConsentsHandler::class.java, calls),
            ActionDispatcher(),
            recorder(ScaleChatsConsentController::class.java, calls),
            recorder(ScaleActivationConsentController::class.java, calls),
        )

        // Each expected string pairs a call with the argument taken from its action: the height
        // screen call has none, RECONNECT comes from the strategy, and the address comes from the
        // activation.
        runMiddleware(
            feature,
            GlobalState(),
            ScaleAction.OpenHeightScreen,
            ScaleConnectionState.StartSearchAndConnect(ScaleConnectionStrategy.RECONNECT),
            BelreNiaAction.Activation.Activate("AA:BB:CC"),
        )

        // The keyed measure-system registration also runs for the first state.
        assertEquals(
            setOf("openHeightSettings []", "connectWithStrategy [RECONNECT]", "activateScale [AA:BB:CC]"),
            calls.filterNot { it.startsWith("saveMeasurementUnits") }.toSet(),
        )
    }
}
