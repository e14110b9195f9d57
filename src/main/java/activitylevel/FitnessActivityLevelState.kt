/*
 * Models the fitness level step as either Empty or Loaded, carrying its actions, stored selection
 * and button text.
 */
package activitylevel

import actions.ActionFlow
import fitness.FitnessLevel

internal sealed class FitnessActivityLevelState {

    data object Empty : FitnessActivityLevelState()

    /**
     * A null selected makes the content start at 0 and play its hint nudge.
     */
    data class Loaded(
        val viewed: ActionFlow<suspend () -> Unit>,
        val close: ActionFlow<suspend () -> Unit>,
        val next: ActionFlow<suspend (FitnessLevel) -> Unit>,
        val back: ActionFlow<suspend (FitnessLevel) -> Unit>,
        val selected: FitnessLevel?,
        val nextButtonText: String,
        val isSyroNorFlow: Boolean
    ) : FitnessActivityLevelState()
}
