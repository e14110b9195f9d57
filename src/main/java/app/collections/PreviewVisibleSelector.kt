/*
 * Preview is visible only when user properties are Loaded and the user's previewEnabled flag is
 * set; otherwise it is false.
 */
package app.collections

import app.chat.factory.GlobalState
import profilesync.LoadState

class PreviewVisibleSelector : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        return when(val loadState = state.userState.userPropertiesState){
            is LoadState.Loaded -> loadState.user.previewEnabled
            else -> false
        }
    }

}
