/*
 * Height and units as display strings, each paired with its suspend click action.
 */
package app.events3

import actions.ActionFlow

data class PersonalDetailsViewState(
    val height: String,
    val onHeightClick: ActionFlow<suspend () -> Unit>,
    val units: String,
    val onUnitsClick: ActionFlow<suspend () -> Unit>,
)
