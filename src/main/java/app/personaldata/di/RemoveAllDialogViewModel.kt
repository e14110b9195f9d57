package app.personaldata.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.personaldata.ConsentEffect
import app.personaldata.UserCategory
import app.personaldata.UserCategoryMapper
import app.personaldata.UserCategoryState
import app.redux.ActionDispatcher
import app.chat.factory.GlobalStateMachine

class RemoveAllDialogViewModel(
    private val globalStore: GlobalStateMachine,
    private val removeAllDialogMapper: RemoveAllDialogMapper,
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    /**
     * Id 0 is never a valid resource, so these placeholders carry no text until the first Loaded
     * category replaces them.
     */
    val state = MutableStateFlow(
        RemoveAllDialogProps(
            titleRes = 0,
            descriptionRes = 0,
            positiveButton = PdmButtonProps(0),
            negativeButton = PdmButtonProps(0)
        )
    )

    init {
        viewModelScope.launch {
            // Skips mapping for repeated equal global states; states other than Loaded are
            // dropped, so the last props stay in place.
            globalStore.state.distinctUntilChanged()
                .map(UserCategoryMapper::resolveUserCategory)
                .filterIsInstance<UserCategoryState.Loaded>()
                .distinctUntilChanged()
                .collect { categoryState ->
                    state.value = if (categoryState.userCategory is UserCategory.Web) {
                        // Web users get the web wording; every other category gets the default
                        // set.
                        RemoveAllDialogProps(
                            titleRes = R.string.web_pdm_confirmation_title,
                            descriptionRes = R.string.web_pdm_confirmation_description,
                            positiveButton = PdmButtonProps(R.string.web_pdm_confirmation_submit),
                            negativeButton = PdmButtonProps(R.string.web_pdm_confirmation_cancel)
                        )
                    } else {
                        RemoveAllDialogProps(
                            titleRes = R.string.pdm_confirmation_title,
                            descriptionRes = R.string.pdm_confirmation_description,
                            positiveButton = PdmButtonProps(R.string.pdm_confirmation_remove_data),
                            negativeButton = PdmButtonProps(R.string.web_pdm_confirmation_cancel)
                        )
                    }
                }
        }
    }

    fun dispatchAction(action: ConsentEffect) {
        // Dispatch runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and
        // this call returns before it finishes.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
