/*
 * Shows the request-by-email Compose screen in a fragment and turns its back and screen-shown
 * events into actions on a fragment-scoped view model, while submission goes to a handler given
 * this fragment.
 */
package com.jalvivo.obvibex.personaldata.screens.requestemail

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import requestemail.RequestEmailScreen
import requestemail.RequestEmailSubmitHandler
import requestemail.RequestEmailViewModel

class RequestEmailFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<RequestEmailViewModel>

    /**
     * Resolved on first event, so injection must have set viewModelProvider before then, or the
     * lateinit read throws.
     */
    val lazyViewModel = lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelProvider))
            .get(RequestEmailViewModel::class.java)
    }

    /**
     * Each read of content builds a new lambda.
     */
    override val content: @Composable () -> Unit get() = {
        RequestEmailScreen(
            onBack = { lazyViewModel.value.dispatchAction(RemovePersonalDataState.BackSelected) },
            onSubmit = RequestEmailSubmitHandler(this),
            onScreenShown = { lazyViewModel.value.dispatchAction(PersonalDataRequestAction.RequestDataByEmailViewed) },
        )
    }
}
