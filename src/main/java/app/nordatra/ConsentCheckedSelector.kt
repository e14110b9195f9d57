/*
 * Reports true only when the user properties state is Loaded and the loaded user has consent
 * checked; any other state gives false.
 */
package app.nordatra

import app.chat.factory.GlobalState
import profilesync.LoadState

class ConsentCheckedSelector : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val profileState = globalState.userState.userPropertiesState
        return profileState is LoadState.Loaded && profileState.user.isConsentChecked
    }
}
