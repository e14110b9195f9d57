/*
 * True only while the sync status is LoadingState.Loading; any other loading state gives false.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.loading.LoadingState

object IsLoadingSelector : Function1<GlobalState, Boolean> {
    override operator fun invoke(it: GlobalState): Boolean = it.sync.status.state is LoadingState.Loading
}
