package debugpanel.hostoverride

import androidx.compose.runtime.MutableState

// Builds a custom preset from the current host fields and hands it to the view state
class SavePresetAction(
    private val viewState: EndpointHostOverrideDebugViewState,
    private val restHost: MutableState<String>,
    private val graphQlHost: MutableState<String>,
    private val webAppHost: MutableState<String>,
    private val storeHost: MutableState<String>
) {
    suspend operator fun invoke() {
        // The name is always "Custom preset". The host values are read when this runs, not when
        // the action was built.
        val preset = EndpointPreset(
            "Custom preset",
            restHost.value,
            graphQlHost.value,
            webAppHost.value,
            storeHost.value
        )
        viewState.applyClick.action(preset)
    }
}
