/*
 * Builds the app update renderer on the test component's dispatcher, maps an Available state and a
 * NotAvailable state, and presses start on the available one.
 */
package debugpanel.appupdate

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.update2.UpdateAction
import app.update2.UpdateState
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug panel's app update renderer: the update state it selects is shown, and "Start update" dispatches the chosen type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpdatePanelTest {

    @Test
    fun availableUpdateIsShownAndStarted() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val renderer = AppUpdateItemFactory(AppUpdateViewStateMapper(component.actionDispatcherProvider.get()))

        val viewState = renderer.mapper(renderer.stateSelector(GlobalState(appUpdateState = UpdateState.Available(setOf(UpdateType.FLEXIBLE)))))
        // The cast throws and fails the test if an Available update state does not map to an
        // Available status.
        val status = viewState.appUpdateStatus as AppUpdateStatus.Available
        // Pressed before the assertions, so the recorded actions already hold the start request.
        status.startUpdate.action(UpdateType.FLEXIBLE)

        assertEquals("App update", viewState.title)
        // The status offers exactly the update types held in the state.
        assertEquals(setOf(UpdateType.FLEXIBLE), status.updateTypes)
        // Exactly one StartUpdate is dispatched, carrying the type that was passed to the action.
        assertEquals(listOf(UpdateAction.StartUpdate(UpdateType.FLEXIBLE)), sent.toList())
        // A NotAvailable update state maps to the NotAvailable status.
        assertEquals(AppUpdateStatus.NotAvailable, renderer.mapper(renderer.stateSelector(GlobalState(appUpdateState = UpdateState.NotAvailable))).updateStatus)
    }
}
