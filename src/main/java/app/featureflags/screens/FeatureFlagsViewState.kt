/*
 * Holds the flag items and restore action that the feature-flag screen renders, plus the title and
 * actions that DebugPanelViewState requires.
 */
package app.featureflags.screens

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.render.DebugPanelViewState

/**
 * Every action defaults to an ActionFlow over an empty lambda.
 */
data class FeatureFlagsViewState(
    val features: List<FeatureFlagItem>,
    val restoreClicked: ActionFlow<suspend () -> Unit> = ActionFlow {},
    // The debug panel frame's title and its viewed and back actions.
    override val title: String = DebugPanelFeature.FEATURE_FLAGS.title,
    override val screenViewed: ActionFlow<suspend () -> Unit> = ActionFlow {},
    override val backClicked: ActionFlow<suspend () -> Unit> = ActionFlow {},
) : DebugPanelViewState
