/*
 * Connects the onboarding panel to the shared renderer. The mapper passed to the base class turns
 * global state into view state, the selector passes the full global state through, and content
 * draws the result.
 */
package onboarding.debugpanel

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

// State holder for onboarding debug panel
internal class OnboardingDebugPanelStateHolder(
    mapper: DebugPanelMapper,
) : DebugPanelRenderer<GlobalState, OnboardingDebugPanelViewState>(mapper) {

    override val content: @Composable (OnboardingDebugPanelViewState) -> Unit = DebugPanelComposables.composableLambda

    override val stateSelector: (GlobalState) -> GlobalState = GlobalStateIdentity
}
