/*
 * Turns the global store's state into the fasting screen's view state and sends user actions to
 * the dispatcher. The init block collects the store for the view model's lifetime. It maps each
 * store state and drops results equal to the one before, so state changes only when the mapped
 * view differs.
 */
package app.fasting.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.FastingAction
import app.chat.factory.GlobalStateMachine
import app.fasting.mapper.FastingViewStateMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FastingPlansViewModel(
  private val globalStore: GlobalStateMachine,
  private val viewStateMapper: FastingViewStateMapper,
  private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

  /**
   * Holds Empty until the first mapped store state arrives.
   */
  @JvmField
  val state = MutableStateFlow<FastingViewState>(FastingViewState.Empty)

  init {
    viewModelScope.launch {
      globalStore.state
        .map { viewStateMapper.mapToViewState(it) }
        .distinctUntilChanged()
        .collect {
          state.value = it
        }
    }
  }

  @JvmName("dispatchAction")
  internal fun dispatchAction(action: FastingAction) {
    // The dispatch is launched in viewModelScope, so this returns at once and the work is
    // cancelled when the view model is cleared.
    viewModelScope.launch { actionDispatcher.dispatch(action) }
  }

  fun onPlansShown() {
    dispatchAction(
      FastingAction.FastingTypesScreenViewed
    )
  }
}
