/*
 * Checks the device info panel's view state callbacks by recording the actions dispatched through
 * the test app component. The mapper is built with the component's dispatcher and applied to an
 * empty GlobalState. screenViewed and backClicked are then fired in that order.
 */
package app.debugpanel.device

import android.app.Application
import app.analytics7.OneSignalAction
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device info panel (its mapper as DebugPanelFragmentMembersInjector builds it): opening and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugInfoMapperTest {

    @Test
    fun openingReportsAndLoadsTheDeviceInfoAndBackClosesThePanel() = runBlocking {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val viewState = DebugInfoMapper(component.actionDispatcherProvider.get())(GlobalState())

        // Viewing the screen is expected to dispatch three actions in a fixed order: the
        // panel-opened report for DEVICE_INFO, then the OneSignal id update, then the device info
        // load.
        viewState.screenViewed.action()
        // Back only closes the panel, so ClosePanel is expected last.
        viewState.backClicked.action()

        assertEquals(
            listOf(
                DebugPanelAction.DebugPanelOpened(DebugPanelFeature.DEVICE_INFO),
                OneSignalAction.UpdateOneSignalId,
                DebugPanelAction.DeviceInfoAction.LoadDeviceInfo,
                DebugPanelAction.ClosePanel,
            ),
            sent.toList(),
        )
    }
}
