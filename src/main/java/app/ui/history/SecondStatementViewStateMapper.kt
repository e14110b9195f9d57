package app.ui.history

import app.cbt.ui.RelateState
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.SecondStatement
import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R

/**
 * Builds the second relate-statement screen state from the global state and wires its buttons to
 * dispatch onboarding actions.
 */
class SecondStatementViewStateMapper(private val localizationProvider: LocalizedStrings, private val actionDispatcher: ActionDispatcher) {

    fun mapToViewState(state: GlobalState): RelateState {
        // Any onboarding state other than InProgress yields Initial, which carries no actions.
        return when (val onboardingState = state.onboardingState) {
            is OnboardingState.InProgress -> {
                val quote = localizationProvider.getString(R.string.feature_onboarding_relate_statement_second_quote)
                // The first SecondStatement among the onboarding parameters preselects the choice.
                // If there is none, selectedId is null.
                val statement = onboardingState.container.parameters.filterIsInstance<SecondStatement>().firstOrNull()?.relateStatement

                RelateState.Loaded(
                    description = quote,
                    selectedId = statement,
                    backButtonClicked = ActionFlow(null) { selectedStatement ->
                        selectedStatement?.let {
                            // Back stores a non-null selection before BackClicked, so the choice
                            // is dispatched even when leaving the phase.
                            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(SecondStatement(it)))
                        }
                        actionDispatcher.dispatch(OnboardingAction.BackClicked)
                    },
                    nextButtonClicked = ActionFlow(null) { selectedStatement ->
                        // Nothing selected: nothing is dispatched (SecondStatement takes no null).
                        selectedStatement ?: return@ActionFlow
                        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(SecondStatement(selectedStatement)))
                        // The selection is dispatched before MoveToNextPhase, so the parameter
                        // precedes the phase change in dispatch order.
                        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.SecondRelateStatement))
                    },
                    viewed = ActionFlow(null) {
                        // Marks SecondRelateStatement as the started phase when the viewed action
                        // runs.
                        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.SecondRelateStatement))
                    }
                )
            }
            else -> RelateState.Initial
        }
    }
}
