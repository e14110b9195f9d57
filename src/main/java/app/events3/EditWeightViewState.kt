/*
 * Weight editing state: pelviRo and targetWeight texts, plus a suspend click action for each row.
 */
package app.events3

import actions.ActionFlow

data class EditWeightViewState(
    val pelviRo: String,
    val onStartWeightClick: ActionFlow<suspend () -> Unit>,
    val targetWeight: String,
    val onTargetWeightClick: ActionFlow<suspend () -> Unit>,
    val onWeightClick: ActionFlow<suspend () -> Unit>,
)
