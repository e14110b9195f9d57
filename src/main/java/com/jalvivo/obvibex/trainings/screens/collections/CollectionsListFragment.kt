/*
 * Hosts the collections list as Compose content inside a fragment. It announces the screen opening
 * to the view model, renders the screen from the view model's state and sends every user callback
 * back to the view model. Scroll-to-top requests arrive through a shared flow that the composition
 * collects, and each one becomes an animated scroll of the list held by the scaffold state.
 */
package com.jalvivo.obvibex.trainings.screens.collections

import actions.CollectionsAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import collectionslist.CollectionsListScreen
import collectionslist.CollectionsListViewModel
import delegates.viewModel
import fragments.ScrollToTopTarget
import injection.Injectable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import provision.InstanceProvider
import scaffold.rememberScaffoldState
import viewmodel.ViewModelFactory

class CollectionsListFragment : Fragment(), ScrollToTopTarget, Injectable {

    @Inject
    lateinit var viewModelProvider: InstanceProvider<CollectionsListViewModel>

    /**
     * ViewModelProvider returns the instance already scoped to this fragment if there is one, so
     * the factory built from the injected provider is used only when a new view model must be
     * created.
     */
    private val viewModel: CollectionsListViewModel by viewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(CollectionsListViewModel::class.java)
    }
    /**
     * This flow has no replay and no buffer, so an emission made while no composition is
     * collecting is dropped, not queued.
     */
    private val scrollToTopFlow = MutableSharedFlow<Unit>()

    override fun scrollToTopEvents(): MutableSharedFlow<Unit> = scrollToTopFlow

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so coming back from the back stack dispatches the open
        // action again.
        viewModel.dispatch(CollectionsAction.CollectionsListOpened)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val scaffoldState = rememberScaffoldState()
                // Because the key is constant, this collector starts once per composition.
                // Recomposition never restarts it, and disposing the composition cancels it.
                LaunchedEffect("scrollToTop") {
                    scrollToTopEvents().collect {
                        scaffoldState.scrollListState.animateScrollToItem(0)
                    }
                }

                // collectAsState turns the view model's state into Compose State, so every new
                // emission recomposes the screen.
                CollectionsListScreen(
                    state = viewModel.state.collectAsState(),
                    scaffoldState = scaffoldState,
                    onRetryClicked = viewModel::onRetryClicked,
                    onTabClicked = viewModel::onTabClicked,
                    onCollectionClicked = viewModel::onCollectionClicked,
                    onContinueProgramClicked = viewModel::onContinueProgramClicked,
                    onPageScrollStarted = viewModel::onPageScrollStarted,
                )
            }
        }
    }
}
