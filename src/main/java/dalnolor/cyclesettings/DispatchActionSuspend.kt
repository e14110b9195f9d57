/*
 * A suspend callback that dispatches NavigateBack through the held dispatcher each time it runs.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DispatchActionSuspend(val holder: ActionDispatchHolder) : suspend () -> Unit {
    override suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
    }
}
