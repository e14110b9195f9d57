/*
 * Runs DebugPanelSideEffects with a recording interactor and action processor that share one calls
 * list. It checks that opening a debug panel feature and changing the locale each reach the
 * interactor with the value from the action.
 */
package debugpanel

import android.app.Application
import app.chat.factory.GlobalState
import app.device.info.ActionProcessor
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPanelSideEffectsTest {

    @Test
    fun openingAFeatureAndChangingTheLocaleReachTheInteractor() {
        val calls = mutableListOf<String>()
        // The first enum entry is used, so the test relies on no particular feature.
        val feature = DebugPanelFeature.entries.first()

        runMiddleware(
            DebugPanelSideEffects(
                recorder(DebugPanelInteractor::class.java, calls),
                recorder(ActionProcessor::class.java, calls),
                ActionDispatcher(),
            ),
            GlobalState(),
            DebugPanelAction.OpenDebugPanel(feature),
            DebugPanelAction.ChangeLocale(SupportedLocalization.DE),
        )

        // Set comparison ignores order and duplicates; the locale appears by its enum name, DE.
        assertEquals(setOf("openDebugPanel [$feature]", "changeLocale [DE]"), calls.toSet())
    }
}
