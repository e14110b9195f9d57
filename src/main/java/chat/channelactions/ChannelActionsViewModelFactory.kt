/*
 * Builds a ChannelActionsViewModel for the stored cid, whatever modelClass asks for, through an
 * unchecked cast to T.
 */
package chat.channelactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChannelActionsViewModelFactory(private val cid: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChannelActionsViewModel(cid) as T
    }
}
