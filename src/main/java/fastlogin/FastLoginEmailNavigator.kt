package fastlogin

import actions.ActionFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import fastlogin.enteremail.BackClickedMapper
import fastlogin.enteremail.ContinueClickedMapper
import fastlogin.enteremail.FastLoginEnterEmailViewModel
import fastlogin.enteremail.FastLoginEnterEmailViewState
import fastlogin.enteremail.FastLoginEnterEmailViewStateMapper
import fastlogin.enteremail.LegalCheckboxClickedMapper
import fastlogin.enteremail.LoginWithPasswordClickedMapper
import fastlogin.enteremail.PolicyClickedMapper
import fastlogin.enteremail.ScreenViewedMapper

/**
 * The enter-email screen's view-model factory: each create binds a new view model to the
 * machine's state; the screen reads nothing from the state, each callback is the mapper of the
 * same name over the provided [mapper]. [variant] is the provider variant it was registered under.
 */
class FastLoginEmailNavigator(
    private val store: Provider<GlobalStateMachine>,
    private val mapper: Provider<*>,
    private val variant: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val mapper = mapper.get() as FastLoginEnterEmailViewStateMapper
        return FastLoginEnterEmailViewModel(
            stateFlow = store.get().state,
            reducer = {
                FastLoginEnterEmailViewState(
                    screenViewed = ActionFlow(null, ScreenViewedMapper(mapper)::invoke),
                    continueClicked = ActionFlow(null, ContinueClickedMapper(mapper)::invoke),
                    policyClicked = ActionFlow(null, PolicyClickedMapper(mapper)::invoke),
                    legalCheckboxClicked = ActionFlow(null, LegalCheckboxClickedMapper(mapper)::invoke),
                    loginWithPasswordClicked = ActionFlow(null, LoginWithPasswordClickedMapper(mapper)::invoke),
                    backClicked = ActionFlow(null, BackClickedMapper(mapper)::invoke),
                )
            },
        ) as T
    }
}
