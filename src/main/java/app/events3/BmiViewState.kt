/*
 * Holds the BMI block's displayed value, resource ids, range labels, click action and details
 * flag.
 */
package app.events3

import actions.ActionFlow

data class BmiViewState(
    val bmiValue: Double,
    val statusResId: Int?,
    val adviceResId: Int,
    val lowRange: String,
    val highRange: String,
    val onBmiClick: ActionFlow<suspend () -> Unit>,
    val shouldShowDetails: Boolean,
)
