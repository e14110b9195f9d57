/*
 * Holds everything the onboarding debug panel renders: the current onboarding state, the lists of
 * selectable parameters, destinations and skip flows, and ActionFlow handlers for screen view,
 * back, open and each kind of selection.
 */
package onboarding.debugpanel

import actions.ActionFlow
import com.jalvivo.obvibex.onboarding.debug.model.OnboardingDestination
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import debugpanel.render.DebugPanelViewState
import app.onboarding.model.SkipFlow as OnboardingAction
import onboarding.OnboardingDefaultParameters
import app.onboarding.OnboardingState

/**
 * As a data class, its equality and copy cover every property, including the ActionFlow handlers.
 * screenViewed, backClicked and title satisfy DebugPanelViewState.
 */
data class OnboardingDebugPanelViewState(
    val state: OnboardingState,
    val parameters: List<OnboardingDefaultParameters>,
    val destinations: List<OnboardingDestination>,
    val skipFlows: List<OnboardingAction>,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
    val openClicked: ActionFlow<suspend () -> Unit>,
    val parametersSelected: ActionFlow<suspend (OnboardingDefaultParameters) -> Unit>,
    val phaseSelected: ActionFlow<suspend (OnboardingPhase) -> Unit>,
    val flowSelected: ActionFlow<suspend (OnboardingAction) -> Unit>,
    override val title: String,
) : DebugPanelViewState
