/*
 * Holds the dispatcher, item providers and localized strings; SetCongratulationsPhase and
 * SetCongratulationsPhaseAlt reach actionDispatcher through it.
 */
package onboarding.congratulations

import onboarding.activity.PreferredActivityProvider
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.onboarding.maingoal.MainGoalItemsFactory

internal class CongratulationsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val activityItemsFactory: PreferredActivityProvider,
    val mainGoalItemFactory: MainGoalItemsFactory,
    val localizationProvider: LocalizedStrings,
)
