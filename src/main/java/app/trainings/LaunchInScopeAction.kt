/*
 * Click callback that launches a coroutine in the given scope and runs
 * TrainingsLoadedSecondaryAction for the owner inside it.
 */
package app.trainings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeAction(
    private val scope: CoroutineScope,
    private val owner: CollectionItemProps,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            TrainingsLoadedSecondaryAction(owner).invoke(this)
        }
    }
}
