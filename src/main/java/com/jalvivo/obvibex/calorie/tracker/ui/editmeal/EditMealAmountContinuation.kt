/*
 * Forwards a changed amount, which may be null, unchanged into the content state's amountFlow
 * through sendValue.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import events.sendValue

internal suspend fun CalorieTrackerEditMealViewState.EditMealContentState.continuationEditMealOnAmountChanged(
    amount: Double?,
) {
    amountFlow.sendValue(amount)
}
