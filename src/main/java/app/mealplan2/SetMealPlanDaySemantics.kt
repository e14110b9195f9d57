/*
 * Semantics block that writes one day's date text into the receiver's mealPlanDay property.
 */
package app.mealplan2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SetMealPlanDaySemantics(private val day: DayProps) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.mealPlanDay = day.dateText
    }
}
