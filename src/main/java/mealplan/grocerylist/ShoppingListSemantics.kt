/*
 * Sets a card's custom test semantics.
 */
package mealplan.grocerylist

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ShoppingListSemantics(val weekNumberText: String, val isPast: Boolean) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only the digits are kept, so "Week 12" gives 12. A title with no digits makes toInt
        // throw.
        receiver.weekNumberValue = weekNumberText.filter { it.isDigit() }.toInt()
        receiver.groceryListIsPast = isPast
    }
}
