/*
 * Hands its base class the store's state plus the mapper's mapToViewState reference. The
 * dispatcher and elapsed-time source stay public so BindSwiperTimer can use them.
 */
package fasting.ui

import app.redux.ActionDispatcher
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.fasting.mapper.FastingViewStateMapper
import app.timing.ElapsedTimeSource
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState

class FastingViewModel(
    store: GlobalStateMachine,
    viewStateMapper: FastingViewStateMapper,
    val actionDispatcher: ActionDispatcher,
    val ticker: ElapsedTimeSource,

    ) : MappedStateViewModel<GlobalState, FastingViewState>(
    store.state, viewStateMapper::mapToViewState
)
