/*
 * Shows the channel list backed by a ChannelListViewModel taken from the current
 * ViewModelStoreOwner. The view model is built by a factory over the shared ChatClient, with
 * channels sorted in ascending order on the "frozen" field. Each row is drawn by
 * ChannelListItemContent, which gets the same view model, listener scope and state. Loading, empty
 * and footer slots come from StringResources. Since the view model lives in the owner's store,
 * recompositions reuse it instead of making a new one.
 */
package app.chat.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.get
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.CoroutineScope

class FrozenChannelsContent(
    private val contentPadding: PaddingValues,
    private val listener: CoroutineScope,
    private val state: ChatListViewState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the two low bits equal exactly 2. For example, changed = 0 gives 0 != 2,
        // so the list is composed.
        if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
            val chatClient = ChatClient.instance()
            val factory = ChannelViewModelFactory(chatClient, QuerySortByField.ascByName("frozen"))
            // A composition with no ViewModelStoreOwner provided stops here with an
            // IllegalStateException.
            val owner = LocalViewModelStoreOwner.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners without default creation extras get empty extras, so the factory gets no
            // saved-state or application context from them.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Returns the ChannelListViewModel already held in the owner's store, or creates one
            // with the factory. The factory and sort are only used on creation.
            val viewModel = owner.get(ChannelListViewModel::class, null, factory, extras)
            val modifier = Modifier
                .fillMaxWidth(1f)
                .padding(contentPadding)
            // The row lambda is remembered under a fixed key, so the row content object survives
            // recompositions and is refreshed with the current view model, listener and state.
            val itemContent = rememberComposableLambda(
                -1991835964,
                true,
                ChannelListItemContent(viewModel, listener, state),
                composer,
            )
            val footerContent = StringResources.footerContent
            ChannelList(
                modifier, null, viewModel, null, null, null, null, null, StringResources.loadingContent, null, null, null,
                StringResources.noResultsContent, itemContent, null, footerContent, composer, 100663808,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
