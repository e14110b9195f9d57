/*
 * Lists the actions the debug panel dispatches and reduces. As a sealed interface extending
 * ReduxAction, they can go through the same dispatcher as other app actions, and DebugPanelReducer
 * either maps each one to a state change or returns the state unchanged. Custom hosts actions form
 * a pair: ApplyCustomHosts and ClearCustomHosts put the endpoints into a loading state, and
 * CustomHostsLoaded later writes the final hosts.
 */
package debugpanel

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import app.access.tags.MockedPridaTro
import app.device.info.DeviceInfoDebug
import redux.ReduxAction

sealed interface DebugPanelAction : ReduxAction {

    data object GoBack : DebugPanelAction

    /**
     * The reducer stores this feature as the open one, and ClosePanel resets it to null.
     */
    data class DebugPanelOpened(val feature: DebugPanelFeature) : DebugPanelAction

    data class ChangeLeakCanaryConfig(val enable: Boolean) : DebugPanelAction

    data object SaveStateSnapshot : DebugPanelAction

    data object ClearAllData : DebugPanelAction

    data object EnableAnalytics : DebugPanelAction

    data object ClosePanel : DebugPanelAction

    data class EnableDebugPanel(
        val isAvailable: Boolean
    ) : DebugPanelAction

    data class OpenDebugPanel(val feature: DebugPanelFeature) : DebugPanelAction

    /**
     * The reducer stores the configs with this flag as loaded mocked tags, while
     * ClearMockedPridaTro stores empty configs with mocking off.
     */
    data class SaveMockedPridaTro(
        val configs: MockedPridaTro,
        val isMockEnabled: Boolean,
    ) : DebugPanelAction

    data object ClearMockedPridaTro : DebugPanelAction

    /** Mocked web tags chosen on the web tags screen, to be saved and applied. */
    data class ChangeMockedPridaTro(val configs: MockedPridaTro) : DebugPanelAction

    /** Reads the saved mocked web tags back into the panel. */
    data object Restore : DebugPanelAction

    data object LoadCustomHosts : DebugPanelAction

    data object ClearCustomHosts : DebugPanelAction

    data class ApplyCustomHosts(
        val restHost: String,
        val graphQlHost: String,
        val webAppHost: String,
        val storeHost: String,
    ) : DebugPanelAction

    data class CustomHostsLoaded(
        val restHost: String,
        val graphQlHost: String,
        val webAppHost: String,
        val storeHost: String,
    ) : DebugPanelAction

    /**
     * Nesting these lets the reducer hand every device info action to the device info reducer in a
     * single branch.
     */
    sealed interface DeviceInfoAction : DebugPanelAction {

        data object LoadDeviceInfo : DeviceInfoAction

        data class DeviceInfoLoaded(
            val data: DeviceInfoDebug,
        ) : DeviceInfoAction
    }

    data class ChangeLocale(
        val supportedLocalization: SupportedLocalization,
    ) : DebugPanelAction
}
