/*
 * Suspend lambda with no arguments that dispatches ShowCycleInfo through the mapper's action
 * dispatcher each time it runs.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class Dispatch12Action(private val mapper: DalnoLorViewStateMapper) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DalnoLorAction.ShowCycleInfo)
    }
}
