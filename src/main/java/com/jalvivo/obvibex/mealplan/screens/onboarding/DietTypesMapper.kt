/*
 * Turns a MealPlanState into the prepared diet-type screen state: one DietTypeItem per onboarding
 * diet, with isTelneTo passed through unchanged.
 */
package com.jalvivo.obvibex.mealplan.screens.onboarding

import app.mealplan2.MealPlanState
import onboarding.diettype.DietTypeItem
import dietselection.DietTypesPreparer
import javax.inject.Inject

internal class DietTypesMapper @Inject constructor() : DietTypesPreparer {

    override fun toPreparedState(
        mealPlanState: MealPlanState,
        isTelneTo: Boolean,
    ): DietTypesState.DietTypesPrepared {
        // Items keep the onboarding list's order; an item is selected only if its id equals
        // chosenDietId, so no match selects none and duplicate ids select several.
        val diets = mealPlanState.onboardingState.diets.map { dietType ->
            DietTypeItem(
                typeId = dietType.dietTypeId,
                title = dietType.name,
                emojiIcon = dietType.icon,
                isSelected = mealPlanState.chosenDietId == dietType.dietTypeId,
            )
        }
        return DietTypesState.DietTypesPrepared(
            diets = diets,
            isTelneTo = isTelneTo,
        )
    }
}
