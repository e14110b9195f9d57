/*
 * Hosts a Compose screen for the special-event onboarding step. The view is a ComposeView that
 * draws SpecialEventContent inside BasicTheme and passes this fragment in as its host. Once the
 * view exists, the fragment sends Started to its view model.
 */
package com.jalvivo.obvibex.onboarding.sections.goalevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import delegates.lazyValue
import di.ViewModelHost
import javax.inject.Provider
import javax.inject.Inject
import store.ViewModelEvent
import theme.BasicTheme
import viewmodel.ProviderFactory

class SpecialEventFragment : Fragment(), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<SpecialEventViewModel>
    private val viewModel: SpecialEventViewModel by lazyValue { ViewModelProvider(this, ProviderFactory(viewModelProvider)).get(SpecialEventViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, but onCreateView runs only while
        // it is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                BasicTheme {
                    SpecialEventContent(this@SpecialEventFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sendEvent(ViewModelEvent.Started)
    }

}
