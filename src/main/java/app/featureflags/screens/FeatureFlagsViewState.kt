package app.featureflags.screens

import actions.ActionFlow

/**
 * Without an explicit value, restoreClicked does nothing.
 */
data class FeatureFlagsViewState(
    val features: List<FeatureFlagItem>,
    val restoreClicked: ActionFlow<suspend () -> Unit> = ActionFlow {},
)
