/*
 * Suspend callback that forwards a start click to the flow, always passing true.
 */
package nortetix.screens

import actions.ActionFlow

class StartWorkoutAction(val click: ActionFlow<suspend (Boolean) -> Unit>) : suspend () -> Unit {
    override suspend fun invoke() {
        click.action(true)
    }
}
