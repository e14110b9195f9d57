/*
 * Suspend function object that dispatches a ScaleMacAddressTap carrying whatever name string it is
 * called with.
 */
package scale.viewstate

import app.scale.action.ScaleAction

class BelreNiaNameActionLambda(private val holder: BelreNiaActionHolder) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) {
        holder.actionDispatcher.dispatch(ScaleAction.ScaleMacAddressTap(name))
    }
}
