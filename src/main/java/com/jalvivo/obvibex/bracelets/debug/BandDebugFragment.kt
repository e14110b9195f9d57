/*
 * Shows the band debug screen as Compose content inside a fragment, passing one view model to both
 * an action handler and an event handler. The view model comes from a ViewModelProvider over a
 * factory wrapping the injected provider, so injection must happen before the content first reads
 * it.
 */
package com.jalvivo.obvibex.bracelets.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import banddebug.BandDebugScreen
import banddebug.BandDebugViewModel
import delegates.viewModel
import javax.inject.Inject
import listener.ConsentResultListener
import viewmodel.ViewModelFactory

class BandDebugFragment : Fragment(), ConsentResultListener {

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<BandDebugViewModel>

    private val viewModel: BandDebugViewModel by viewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(BandDebugViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, so it is disposed along with the view
            // rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                BandDebugScreen(
                    BandDebugActionHandler(viewModel),
                    BandDebugEventHandler(viewModel)
                )
            }
        }
}
