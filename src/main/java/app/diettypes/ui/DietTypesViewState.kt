package app.diettypes.ui

import actions.ActionFlow
import app.diet2.Diet
import app.onboarding.diet.DietTypesLoadingAction
import app.onboarding.diet.DietTypesPhaseEffect
import app.onboarding.diet.DietTypesPhaseStartAction
import app.onboarding.diet.DietTypesUpdateEffect

/**
 * The onboarding diet type screen. Empty (diets not loaded yet) only starts the load when viewed;
 * Loaded holds the offered diets, the preselected one and the screen's actions.
 */
sealed interface DietTypesViewState {

    data class Empty(
        val viewed: ActionFlow<DietTypesLoadingAction>,
    ) : DietTypesViewState

    data class Loaded(
        val items: List<Diet>,
        val selectedDietType: Diet?,
        val backButtonClicked: ActionFlow<DietTypesUpdateEffect>,
        val nextButtonClicked: ActionFlow<DietTypesPhaseEffect>,
        val viewed: ActionFlow<DietTypesPhaseStartAction>,
    ) : DietTypesViewState
}
