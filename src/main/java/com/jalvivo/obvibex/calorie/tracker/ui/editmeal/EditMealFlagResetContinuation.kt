/*
 * Lowers the passed-in flag to false, undoing the raise done before delete confirmation, and sends
 * no event.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import androidx.compose.runtime.MutableState

internal suspend fun continuationEditMealOnCancelDeleteMealClicked(
    isFlagSet: MutableState<Boolean>,
) {
    isFlagSet.value = false
}
