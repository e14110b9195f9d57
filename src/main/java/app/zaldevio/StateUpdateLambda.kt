/*
 * kind picks one of two unrelated jobs for payload. With 0, payload is a ZaldeVioStoreHandler, and
 * InitialLoadSideEffect is added to the given scope, as in ZaldeVioStoreHandler.configure. Any
 * other kind updates isSelected on a ChannelDeleteViewModel from a Boolean.
 */
package app.zaldevio

import app.channel.delete.ChannelDeleteViewModel
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class StateUpdateLambda(
    val kind: Int,
    val payload: Any
) : (Any) -> kotlin.Unit {

    // region override methods
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val middleware = payload as ZaldeVioStoreHandler
                val sideEffectsScope = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                sideEffectsScope.addUnordered(InitialLoadSideEffect<GlobalState>(middleware))
            }
            else -> {
                val viewModel = payload as ChannelDeleteViewModel
                val selected = p1 as Boolean
                val stateLiveData = viewModel.viewState
                // The value from d(), or ViewState(false, false) when that is null, is copied with
                // isSelected replaced, and the copy is passed to k.
                stateLiveData.k(
                    (stateLiveData.d() ?: ChannelDeleteViewModel.ViewState(false, false)).copy(isSelected = selected)
                )
            }
        }
    }// endregion
}
