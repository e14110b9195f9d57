/*
 * A suspend callback that dispatches NavigateBack through the held dispatcher and has no other
 * effect.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class MapViewStateSuspend3(val holder: ActionDispatchHolder) : suspend () -> Unit {
    override suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
    }
}
