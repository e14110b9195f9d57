/*
 * Turns a back request into a NavigateBack action sent through the holder's action dispatcher.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

public class BackNavigationDispatcher(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
}
