/*
 * Describes one grocery-list entry, with a copyable text builder and a click flow taking an Int.
 */
package app.mealplan2

import actions.ActionFlow
import mealplan.home.GroceryListTextBuilder

data class GroceryListProps(
    val positionIndex: Int,
    val title: String,
    val date: String,
    val isPast: Boolean,
    val textToCopy: GroceryListTextBuilder,
    val onClick: ActionFlow<suspend (Int) -> Unit>,
)
