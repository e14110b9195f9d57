/*
 * Holds an ActionFlow of suspend actions; invoking it runs the flow's action and does not use the
 * given scope.
 */
package app.dalbefen

import actions.ActionFlow
import kotlinx.coroutines.CoroutineScope

internal class DalbeFenBlockLambda(private val actions: ActionFlow<suspend () -> Unit>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        actions.action()
    }

}
