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
) {
    /**
     * The banner in the health notice's own terms: the caring line is the hint, the recovery line
     * the card's title, the workouts count its subtitle.
     */
    constructor(
        caringSubtitle: String,
        recoverySubtitle: String,
        workoutsCount: String,
        imageUrl: String,
        onClick: ActionFlow<suspend () -> Unit>,
    ) : this(
        hint = caringSubtitle,
        cardTitle = recoverySubtitle,
        cardSubtitle = workoutsCount,
        cardImageUrl = imageUrl,
        onClick = onClick,
    )
}
