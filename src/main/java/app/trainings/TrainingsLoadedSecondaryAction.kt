/*
 * Coroutine callback that runs the onClick action of the collection item props it holds.
 */
package app.trainings

import kotlinx.coroutines.CoroutineScope

internal class TrainingsLoadedSecondaryAction(
    private val owner: CollectionItemProps,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.onClick.action()
    }
}
