/*
 * Runs the onClick action of the CollectionItemProps as a suspending call.
 */
package app.trainings

class FooterActionCoroutine(private val stateHolder: CollectionItemProps) {
    suspend fun invokeSuspend() {
        val action = stateHolder.onClick.action as suspend () -> Unit
        action()
    }
}
