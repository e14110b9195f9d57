package debugpanel

import app.access.tags.MockedPridaTro
import app.device.info.ViewState
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature

/**
 * The debug panel's part of the store. Nothing is open, overridden or mocked at the start, and
 * the panel counts as unavailable until EnableDebugPanel says otherwise.
 */
data class DebugPanelState(
    val debugPanelFeature: DebugPanelFeature? = null,
    val isDebugPanelAvailable: Boolean? = null,
    val isLeakCanaryEnabled: Boolean = false,
    val debugEndpointsState: DebugEndpointsState = DebugEndpointsState.Initial,
    val debugPridaTroState: DebugPridaTroState = DebugPridaTroState.Initial,
    val analyticsLoggingState: AnalyticsLoggingState = AnalyticsLoggingState(),
    val deviceInfoState: ViewState = ViewState.Idle,
) {
    sealed interface DebugEndpointsState {
        data object Initial : DebugEndpointsState

        /** Custom hosts; a null host keeps the built-in one. Loading until CustomHostsLoaded. */
        data class DebugEndpointsOverridden(
            val isLoading: Boolean,
            val restHost: String?,
            val graphQlHost: String?,
            val webAppHost: String?,
            val storeHost: String?,
            val isAppRelaunchNeeded: Boolean = false,
        ) : DebugEndpointsState
    }

    sealed interface DebugPridaTroState {
        data object Initial : DebugPridaTroState

        data class DebugPridaTroLoaded(
            val mockedPridaTro: MockedPridaTro,
            val isMockEnabled: Boolean,
        ) : DebugPridaTroState
    }
}
