/*
 * Wraps an edited ProfileInfo in an UpdateProfile action and sends it through the holder's action
 * dispatcher, suspending until dispatch returns.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import velverix.ProfileInfo

internal class CycleLengthChangedHandler(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(profileInfo: ProfileInfo): Unit =
        mapper.actionDispatcher.dispatch(DalnoLorAction.UpdateProfile(profileInfo))
}
