/*
 * Declares what a debug panel implementation offers: loading device info, settings, custom hosts
 * and state, opening and closing the panel, saving snapshots, and managing mocked web tags and
 * analytics logging. Fourteen members are suspend functions and must be called from a coroutine.
 * The other six are plain calls: closePanel, clearAllData, setDebugPanelAvailable,
 * setAnalyticsEnabled, render and clearCustomHosts.
 */
package debugpanel

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import app.chat.factory.GlobalState
import app.access.tags.MockedPridaTro

interface DebugPanelInteractor {
    suspend fun loadDeviceInfo()
    fun closePanel()
    suspend fun goBack()
    fun clearAllData()
    suspend fun loadSettings()
    suspend fun handleDebugPanelOpen(
        action: LogEvent,
        state: AnalyticsLoggingState
    )
    fun setDebugPanelAvailable(isAvailable: Boolean): Unit?
    suspend fun changeLocale(
        action: SupportedLocalization
    )
    suspend fun handleStateSnapshot(
        state: GlobalState
    )
    suspend fun handleEffect()
    fun setAnalyticsEnabled(analyticsEnabled: Boolean, showEventsAsSnackbar: Boolean): Unit?
    suspend fun saveMockedPridaTro(
        configs: MockedPridaTro,
        mockEnabled: Map<*, *>
    )
    suspend fun applyCustomHosts(
        restHost: String,
        graphQlHost: String,
        webAppHost: String,
        storeHost: String
    )
    suspend fun openDebugPanel(feature: DebugPanelFeature)
    suspend fun loadCustomHosts()
    suspend fun saveStateSnapshot()

    suspend fun clearMockedPridaTro()
    fun render(state: DebugPanelState): Unit?
    fun clearCustomHosts()
    suspend fun loadState()
}
