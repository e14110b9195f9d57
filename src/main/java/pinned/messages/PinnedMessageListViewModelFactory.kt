/*
 * Creates a PinnedMessageListViewModel backed by a new PinnedMessagesController for the given cid,
 * and rejects any other requested class.
 */
package pinned.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pinning.PinnedMessagesController

class PinnedMessageListViewModelFactory(
    private val cid: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class is accepted, so a subclass or any other view model type throws
        // here.
        if(modelClass != PinnedMessageListViewModel::class.java) {
            throw IllegalArgumentException("PinnedMessageListViewModelFactory can only create instances of PinnedMessageListViewModel")
        }
        @Suppress("UNCHECKED_CAST")
        return PinnedMessageListViewModel(PinnedMessagesController(cid)) as T
    }
}
