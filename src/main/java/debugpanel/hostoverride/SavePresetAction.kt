package debugpanel.hostoverride

import app.compose.scope.v1_2

// Builds a custom preset from the current host fields and hands it to the view state
class SavePresetAction(
    private val viewState: EndpointHostOverrideDebugViewState,
    private val restHost: v1_2<String>,
    private val graphQlHost: v1_2<String>,
    private val webAppHost: v1_2<String>,
    private val storeHost: v1_2<String>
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
        viewState.applyClick.callback(preset)
    }
}
