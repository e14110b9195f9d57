/*
 * Holds the explainer screen's only input, the suspend back action.
 */
package stress.dashboard.ui

import actions.ActionFlow

public data class StressLevelExplainerViewState(
    public val backClicked: ActionFlow<suspend () -> Unit>
)
