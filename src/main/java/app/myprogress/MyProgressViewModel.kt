package app.myprogress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressHelper
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The progress screen's view model (written from its callers: the fragment, MyProgressFlowCollector
 * and AddMeasurementsClickCoroutine). Every global state goes through MyProgressFlowCollector to one
 * view state; the screen starts at Loading.
 */
class MyProgressViewModel(
    private val globalStore: GlobalStateMachine,
    val actionDispatcher: ActionDispatcher,
    val viewStateMapper: MyProgressHelper,
) : ViewModel() {

    val viewState: StateFlow<MyProgressViewState> =
        flow { globalStore.state.collect(MyProgressFlowCollector<Unit>(this, this@MyProgressViewModel)) }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, MyProgressViewState.Loading)
}
