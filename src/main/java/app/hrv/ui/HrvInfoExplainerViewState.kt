/*
 * Holds the back action that the explainer screen launches.
 */
package app.hrv.ui

import actions.ActionFlow

data class HrvInfoExplainerViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
)
