package navigation

import actions.ActionFlow

/** The workout preview's navigation actions (written from its caller, the loaded preview's toolbar): back. */
data class CaltaTixActions(val backClicked: ActionFlow<suspend () -> Unit>)
