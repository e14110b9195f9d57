/*
 * Card data: title and icon resource ids with the icon defaulting to sparkles, an image URL and a
 * click action flow.
 */
package nortetix.screens

import actions.ActionFlow
import com.jalvivo.workoutme.R

data class CollectionSuggestionCardProps(
    val hintTitle: Int,
    val hintIcon: Int = R.drawable.ic_sparkles,
    val cardTitle: Int,
    val cardImageUrl: String,
    val onClick: ActionFlow<suspend () -> Unit>,
)
