package com.jalvivo.obvibex.personaldata.screens.requestemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.inject.LoadingNavigationListener
import app.injection2.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import app.personaldata.PersonalDataEvent
import app.personaldata.RemovePersonalDataEvent
import requestemail.RequestEmailViewModel
import ui.RequestEmailScreen

class RequestEmailFragment : Fragment(), LoadingNavigationListener {

    @Inject
    lateinit var viewModelProvider: Provider<RequestEmailViewModel>

    /**
     * Resolved on first use, so injection must have filled viewModelProvider by then.
     */
    private val viewModel: RequestEmailViewModel by lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(viewModelProvider))
            .get(RequestEmailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle, so it is disposed when the view is destroyed
        // even if the fragment stays alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            // onSubmit posts "request_data_success" right after dispatching, without waiting for
            // any outcome of the request.
            RequestEmailScreen(
                onBack = { viewModel.dispatchAction(RemovePersonalDataEvent.RemovalIdle) },
                onRetry = { viewModel.dispatchAction(PersonalDataEvent.DismissRequest) },
                onSubmit = {
                    viewModel.dispatchAction(PersonalDataEvent.RequestPersonalDataByEmail(it))
                    setFragmentResult("request_data_success", Bundle())
                }
            )
        }
    }

}
