/*
 * Turns the global state into the state of the relate-statement screen. Only an in-progress
 * onboarding yields Loaded; any other onboarding state gives Initial. Loaded carries the localized
 * quote, the previously chosen statement and three action flows, each built on a new effect object
 * that shares the same dispatcher.
 */
package app.onboarding.firststatement

import actions.ActionFlow
import app.cbt.ui.RelateState
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.FirstStatement
import com.jalvivo.workoutme.R

class FirstStatementMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher
) {
    fun mapToViewState(state: GlobalState) =
        when (val onboardingState = state.onboardingState) {
            is OnboardingState.InProgress -> RelateState.Loaded(
                description = localizationProvider.getString(R.string.feature_onboarding_relate_statement_first_quote),
                selectedId = onboardingState.container.parameters
                    .filterIsInstance<FirstStatement>()
                    .firstOrNull()
                    ?.relateStatement,
                backButtonClicked = ActionFlow(null, FirstStatementSetStatementEffect(actionDispatcher)::invoke),
                nextButtonClicked = ActionFlow(null) { statement -> statement?.let { FirstStatementPhaseEffect(actionDispatcher)(it) } },
                viewed = ActionFlow(null, FirstStatementPhaseAction(actionDispatcher)::invoke)
            )
            else -> RelateState.Initial
        }
}
