/*
 * Sends the given ProfileInfo as an UpdateProfile action through the holder's action dispatcher,
 * suspending until the dispatch call returns.
 */
package dalnolor.cyclesettings

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import velverix.ProfileInfo

internal class CycleLengthDispatcher(
    private val mapper: ActionDispatchHolder
) {
    public suspend operator fun invoke(profileInfo: ProfileInfo): Unit =
        mapper.actionDispatcher.dispatch(DalnoLorAction.UpdateProfile(profileInfo))
}
