/*
 * Models the BMI onboarding screen as either an empty state or a loaded one carrying three wrapped
 * suspend callbacks, the weight change type, preformatted strings and image cards.
 */
package app.onboarding.ui

import androidx.annotation.DrawableRes
import actions.ActionFlow
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType

sealed class BmiViewState {
    data object Empty : BmiViewState()

    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend () -> Unit>,
        val back: ActionFlow<suspend () -> Unit>,
        val weightChangeType: WeightChangeType,
        val weight: String,
        val units: String,
        val items: List<BmiItem>,
        val initialDate: String,
        val halfReachDate: String,
        val endDate: String,
    ) : BmiViewState() {
        /**
         * One card row; highlight is nullable, so a card may have no highlighted range.
         */
        data class BmiItem(
            @DrawableRes val image: Int,
            val title: String,
            val subtitle: String,
            val highlight: IntRange?,
        )
    }
}
