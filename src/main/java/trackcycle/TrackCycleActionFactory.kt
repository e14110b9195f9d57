/*
 * Supplies the track-cycle screen's mapper, which turns the global state into a TrackCycleState.
 * While onboarding is in progress, the mapper fills in the currently picked TrackCycle parameter
 * and callbacks that dispatch onboarding actions. In any other onboarding state, it returns Empty.
 */
package trackcycle

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the mapper of the track-cycle screen: its callbacks dispatch the onboarding actions of the
 * TrackCycle phase.
 */
class TrackCycleActionFactory(
    private val actionDispatcherProvider: @JvmSuppressWildcards Provider<ActionDispatcher>,
) : Factory<(GlobalState) -> TrackCycleState> {

    /**
     * The dispatcher is fetched once per get and captured by the returned lambda, so every state
     * mapped by that lambda shares it.
     */
    override fun get(): (GlobalState) -> TrackCycleState {
        val actionDispatcher = actionDispatcherProvider.get()
        return { state -> mapToViewState(state, actionDispatcher) }
    }

    /**
     * selectedId is the first TrackCycle among the onboarding parameters, or null when none has
     * been picked.
     */
    private fun mapToViewState(state: GlobalState, actionDispatcher: ActionDispatcher): TrackCycleState =
        when (val onboardingState = state.onboardingState) {
            is OnboardingState.InProgress -> TrackCycleState.Loaded(
                selectedId = onboardingState.container.parameters.filterIsInstance<TrackCycle>().firstOrNull(),
                backButtonClicked = ActionFlow(null) { trackCycle: TrackCycle? ->
                    // The current pick is stored before going back.
                    trackCycle?.let { actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(it)) }
                    // BackClicked is dispatched even when no pick was given, right after the
                    // optional selection.
                    actionDispatcher.dispatch(OnboardingAction.BackClicked)
                },
                nextButtonClicked = ActionFlow(null) { trackCycle: TrackCycle ->
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(trackCycle))
                    // The pick is dispatched before the move out of the TrackCycle phase, in that
                    // fixed order.
                    actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.TrackCycle))
                },
                viewed = ActionFlow(null) {
                    // This reports that the TrackCycle phase was shown, each time the viewed
                    // action runs.
                    actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.TrackCycle))
                },
            )
            else -> TrackCycleState.Empty
        }
}
