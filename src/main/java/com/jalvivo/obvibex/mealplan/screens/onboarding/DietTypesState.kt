/*
 * Sealed diet-type screen state sent as a PreviewMessage; DietTypesPrepared holds the mapped items
 * and isTelneTo.
 */
package com.jalvivo.obvibex.mealplan.screens.onboarding

import app.di.factories2.PreviewMessage
import onboarding.diettype.DietTypeItem

internal sealed class DietTypesState : PreviewMessage {

    data class DietTypesPrepared(
        val diets: List<DietTypeItem>,
        val isTelneTo: Boolean,
    ) : DietTypesState()
}
