/*
 * Exposes a composable lambda that renders BottomSheets for the given onboarding debug panel view
 * state.
 */
package onboarding.debugpanel

import androidx.compose.runtime.Composable

object DebugPanelComposables {
    val composableLambda: @Composable (OnboardingDebugPanelViewState) -> Unit =
        { viewSate ->
            BottomSheets(viewState = viewSate)
        }
}
