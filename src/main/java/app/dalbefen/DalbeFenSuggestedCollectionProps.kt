package app.dalbefen

import actions.ActionFlow

import androidx.annotation.DrawableRes

import com.jalvivo.workoutme.R

/**
 * hintIcon defaults to ic_care_20; onClick runs when the card is tapped.
 */
data class DalbeFenSuggestedCollectionProps(
    @DrawableRes val hintIcon: Int = R.drawable.ic_care_20,
    val hint: String,
    val cardTitle: String,
    val cardSubtitle: String,
    val cardImageUrl: String,
    val onClick: ActionFlow<suspend () -> Unit>
)
