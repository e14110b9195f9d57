/*
 * Hosts the program screen in Compose with a view model shared across the personal program
 * navigation graph. It also reacts to two fragment results: one scrolls the list to its top, and
 * the other pops this fragment off the back stack. Events are exposed through a shared flow.
 */
package com.jalvivo.obvibex.trainings.screens.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.jalvivo.workoutme.R
import consent.ConsentResultListener
import javax.inject.Provider
import events.Event
import events.EventSource
import factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import nortetix.NorteTixScreen
import nortetix.NorteTixViewModel

public class NorteTixFragment : Fragment(), EventSource, ConsentResultListener {

    /**
     * This must be injected before viewModel is first read, because the factory takes its
     * instances from this provider.
     */
    @Inject
    lateinit var viewModelProvider: Provider<NorteTixViewModel>

    private val eventChannel = MutableSharedFlow<Event>()
    override val eventFlow: MutableSharedFlow<Event>
        get() = eventChannel

    /**
     * Scoped to the personal program graph, so destinations in that graph share one instance.
     */
    private val viewModel by navGraphViewModels<NorteTixViewModel>(R.id.personal_program_graph) { ViewModelFactory(viewModelProvider) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val listState: LazyListState = rememberLazyListState()

            // The constant key runs this effect once when it enters the composition, so the
            // listener is not registered again on each recomposition. The callback is not a
            // coroutine, so the scroll is launched on the view lifecycle scope.
            LaunchedEffect("scrollToTop") {
                setFragmentResultListener("scrollToTop") { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch { listState.animateScrollToItem(0) }
                }
            }
            LaunchedEffect("disconnect_by_refuse_provide_consent_success") {
                setFragmentResultListener("disconnect_by_refuse_provide_consent_success") { _, _ ->
                    findNavController().popBackStack()
                }
            }

            // uiModel holds a flow, and the screen gets null until that flow first emits.
            NorteTixScreen(
                uiState = viewModel.viewState.collectAsState().value,
                norteTixUiModel = viewModel.uiModel.value.collectAsState(initial = null).value,
                listState = listState
            )
        }
    }
}
