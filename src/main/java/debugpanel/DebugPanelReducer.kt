/*
 * Computes the next debug panel state from the current state and an action. Actions that only
 * trigger work elsewhere, such as GoBack, SaveStateSnapshot or OpenDebugPanel, return the state as
 * it is. Each of the rest copies the state with one section replaced: the open feature, custom
 * endpoints, mocked web tags, device info or analytics logging. Device info actions go to a
 * separate reducer, and analytics events are kept in a bounded list.
 */
package debugpanel

import debugpanel.DebugPanelState.DebugEndpointsState
import debugpanel.DebugPanelState.DebugPridaTroState
import app.device.info.ViewStateReducer as DeviceInfoDebugReducer
import app.access.tags.MockedPridaTro

/**
 * Implemented as a function type, so it is called like reducer(state, action), and
 * deviceInfoDebugReducer computes the device info section.
 */
internal class DebugPanelReducer(
    private val deviceInfoDebugReducer: DeviceInfoDebugReducer,
) : (DebugPanelState, DebugPanelAction) -> DebugPanelState {

    override fun invoke(state: DebugPanelState, action: DebugPanelAction): DebugPanelState {
        // Any action not listed falls through to else and leaves the state untouched.
        // SaveMockedPridaTro and ClearMockedPridaTro share one branch: saving stores the given
        // configs and flag, and clearing stores MockedPridaTro(null, null) with mocking off.
        return when (action) {
            is DebugPanelAction.GoBack -> state

            is DebugPanelAction.ChangeLeakCanaryConfig -> {
                state.copy(isLeakCanaryEnabled = action.enable)
            }

            is DebugPanelAction.DebugPanelOpened -> {
                state.copy(debugPanelFeature = action.feature)
            }

            is DebugPanelAction.SaveStateSnapshot -> state

            is DebugPanelAction.ClearAllData -> state

            is DebugPanelAction.EnableAnalytics -> state

            is DebugPanelAction.ClosePanel -> {
                // A null feature marks the panel as closed, and DebugPanelOpened sets it again.
                state.copy(debugPanelFeature = null)
            }

            is DebugPanelAction.EnableDebugPanel -> {
                state.copy(isDebugPanelAvailable = action.isAvailable)
            }

            is DebugPanelAction.ApplyCustomHosts -> {
                // isLoading is true while the new hosts are applied, and only the
                // CustomHostsLoaded branch writes hosts with isLoading false.
                state.copy(
                    debugEndpointsState = DebugEndpointsState.DebugEndpointsOverridden(
                        isLoading = true,
                        restHost = action.restHost,
                        graphQlHost = action.graphQlHost,
                        webAppHost = action.webAppHost,
                        storeHost = action.storeHost,
                    )
                )
            }

            is DebugPanelAction.ClearCustomHosts -> {
                // Clearing is stored as an override with all four hosts null, still marked as
                // loading.
                state.copy(
                    debugEndpointsState = DebugEndpointsState.DebugEndpointsOverridden(
                        isLoading = true,
                        restHost = null,
                        graphQlHost = null,
                        webAppHost = null,
                        storeHost = null,
                    )
                )
            }

            is DebugPanelAction.OpenDebugPanel -> state

            is DebugPanelAction.SaveMockedPridaTro,
            is DebugPanelAction.ClearMockedPridaTro -> state.copy(
                debugPridaTroState = DebugPridaTroState.DebugPridaTroLoaded(
                    mockedPridaTro = if (action is DebugPanelAction.SaveMockedPridaTro) action.configs else MockedPridaTro(
                        null,
                        null,
                    ),
                    isMockEnabled = if (action is DebugPanelAction.SaveMockedPridaTro) action.isMockEnabled else false,
                )
            )

            is DebugPanelAction.LoadCustomHosts -> state

            is DebugPanelAction.CustomHostsLoaded -> state.copy(
                debugEndpointsState = DebugEndpointsState.DebugEndpointsOverridden(
                    isLoading = false,
                    restHost = action.restHost,
                    graphQlHost = action.graphQlHost,
                    webAppHost = action.webAppHost,
                    storeHost = action.storeHost,
                )
            )

            is DebugPanelAction.DeviceInfoAction -> {
                // Every DeviceInfoAction goes to the device info reducer, which receives the
                // current device info section and returns its replacement.
                state.copy(
                    deviceInfoState = deviceInfoDebugReducer(
                        state.deviceInfoState,
                        action
                    )
                )
            }

            is DebugPanelAction.ChangeLocale -> state

            is SettingsLoaded -> {
                // The snackbar option requires logging to be on. For example,
                // analyticsLoggingEnabled false with showEventsAsSnackbar true stores false for
                // both.
                val enableCaptureAndShareOption =
                    action.analyticsLoggingEnabled && action.showEventsAsSnackbar
                state.copy(
                    analyticsLoggingState = state.analyticsLoggingState.copy(
                        analyticsLoggingEnabled = action.analyticsLoggingEnabled,
                        showEventsAsSnackbar = enableCaptureAndShareOption
                    )
                )
            }

            is ChangeSettings -> {
                // This applies the same rule as SettingsLoaded, so both actions store the same
                // pair of flags for the same input.
                val enableCaptureAndShareOption =
                    action.analyticsLoggingEnabled && action.showEventsAsSnackbar
                state.copy(
                    analyticsLoggingState = state.analyticsLoggingState.copy(
                        analyticsLoggingEnabled = action.analyticsLoggingEnabled,
                        showEventsAsSnackbar = enableCaptureAndShareOption
                    )
                )
            }

            is LogEvent -> {
                val loggingState = state.analyticsLoggingState

                // With logging off, incoming events are dropped, and the early return leaves
                // invoke without copying the state.
                if (!loggingState.analyticsLoggingEnabled) {
                    return state
                }

                // Only the most recent 2048 events are kept.
                val events = loggingState.events + action.event
                // For example, 2048 stored events plus one gives 2049, and takeLast drops the
                // oldest, leaving 2048 in order.
                val newEvents = events.takeLast(2 * 1024)

                state.copy(
                    analyticsLoggingState = loggingState.copy(events = newEvents)
                )
            }


            is ClearEvents -> {
                // Clearing empties the event list but keeps both logging flags as they are.
                state.copy(
                    analyticsLoggingState = state.analyticsLoggingState.copy(events = emptyList())
                )
            }

            else -> state
        }
    }
}
