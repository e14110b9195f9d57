/*
 * Builds the personal-data removal dialog from the global store. The user category in the store
 * chooses the dialog's strings. The deletion state in the same store chooses between the
 * confirmation view, the loading view and the completed view. The state field holds placeholder
 * props until the first loaded category arrives. User clicks are sent as ConsentEffect actions
 * through the dispatcher, and their results come back only as changes in the store.
 */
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
import app.personaldata.DeletionFlowState
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.confirm.OnCancelButtonClick
import com.jalvivo.obvibex.personaldata.screens.confirm.OnOkButtonClick
import com.jalvivo.obvibex.personaldata.screens.confirm.OnResendButtonClick
import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestEvent
import com.jalvivo.obvibex.personaldata.screens.confirm.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RemoveAllDialogViewModel(
    private val globalStore: GlobalStateMachine,
    private val removeAllDialogMapper: RemoveAllDialogMapper,
    private val actionDispatcher: ActionDispatcher
) : ViewModel() {

    /**
     * Public and mutable. Because requestStateFlow combines it, each new props value emits a new
     * Initial state while no deletion is running.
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
        // Collects until the ViewModel is cleared. Category states that are not Loaded are
        // filtered out, so the dialog keeps its last props. distinctUntilChanged skips the rewrite
        // when other parts of the store change but the category stays equal.
        viewModelScope.launch {
            globalStore.state
                .map(UserCategoryMapper::resolveUserCategory)
                .filterIsInstance<UserCategoryState.Loaded>()
                .distinctUntilChanged()
                .collect { categoryState ->
                    state.value = if (categoryState.userCategory is UserCategory.Web) {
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

    /**
     * Returns at once. The dispatch runs in its own coroutine on viewModelScope, so it is
     * cancelled if the ViewModel is cleared first.
     */
    fun dispatchAction(action: ConsentEffect) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * The removal request sheet's state: the confirmation with the props above until the removal
     * runs, then the request on its way (waiting for the payment status) and done (a deletion path
     * taken), as the personal data slice tells.
     */
    val requestStateFlow: Flow<RequestState> =
        combine(state, globalStore.state.map { it.personalDataState.deletionDataState }) { props, deletion ->
            when (deletion) {
                is DeletionFlowState.DeletionState.Deleting -> RequestState.Loading
                is DeletionFlowState.DeletionState.DeleteConfirmed -> RequestState.Completed
                else -> RequestState.Initial(props)
            }
        }.distinctUntilChanged()

    /**
     * The sheet's clicks: cancel dismisses the removal, resend confirms it (as the confirm button
     * does) and OK after the request finishes the flow.
     */
    fun sendEvent(event: RemovePersonalDataRequestEvent) {
        // The when is used as an expression without an else branch, so the compiler requires every
        // event type to be handled, and a new event type will not compile until it is mapped here.
        dispatchAction(
            when (event) {
                OnCancelButtonClick -> RemovePersonalDataState.DismissRemovePersonalData
                OnResendButtonClick -> RemovePersonalDataState.ConfirmRemovePersonalData
                OnOkButtonClick -> RemovePersonalDataState.DataDeletionFinished
            }
        )
    }
}
