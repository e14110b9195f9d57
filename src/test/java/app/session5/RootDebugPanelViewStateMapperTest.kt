/*
 * Checks the root debug panel through a DebugPanelDelegate built on the test app component. The
 * mapper's groups are flattened into rows, two rows are clicked, and the actions reaching the
 * dispatcher are recorded in order. The locale row should open its own panel. The clear-all row
 * should be marked destructive and send ClearAllData. No row should point back at the root panel.
 */
package app.session5

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The root debug panel's rows: a panel's row opens it, the danger row clears all data instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootDebugPanelViewStateMapperTest {

    @Test
    fun rowsOpenTheirPanelOrClearAllData() = runBlocking {
        val component = testAppComponent()
        // Recording starts before any click, so both click actions are captured in the order they
        // are sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = DebugPanelDelegate(RootDebugPanelViewStateMapper(component.actionDispatcherProvider.get(), component.context))

        // The state is selected from a fresh GlobalState before mapping. flatMap keeps the rows in
        // group order.
        val rows = renderer.mapper(renderer.stateSelector(GlobalState())).debugPanelGroups.flatMap { it.items }
        rows.first { it.feature == DebugPanelFeature.LOCALE }.clicked.action()
        val clearAll = rows.first { it.feature == DebugPanelFeature.CLEAR_ALL_DATA }
        clearAll.clicked.action()

        assertTrue(rows.none { it.feature == DebugPanelFeature.ROOT })
        assertTrue(clearAll.destructive)
        assertEquals(listOf(DebugPanelAction.OpenDebugPanel(DebugPanelFeature.LOCALE), DebugPanelAction.ClearAllData), sent.toList())
    }
}
