/*
 * Holds one history entry's preformatted display text and the click action for its list row.
 */
package customactivity.history

import actions.ActionFlow

data class CustomActivityHistoryItem(
    val id: String,
    val title: String,
    val durationsFormatted: String,
    val caloriesFormatted: String,
    val onClick: ActionFlow<suspend () -> Unit>,
)
