/*
 * Holds the explainer's back action, the only state this screen reads.
 */
package sleepstages

import actions.ActionFlow

data class SleepStagesExplainerViewState(
    val backClicked: ActionFlow<suspend () -> Unit>,
)
