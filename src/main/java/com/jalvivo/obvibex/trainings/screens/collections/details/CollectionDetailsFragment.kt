/*
 * Shows the details of one collection as Compose content. The screen reads the view model's state
 * and sends retry, back and program clicks to it. onViewCreated takes the collection id from the
 * fragment arguments and dispatches the open action with that id.
 */
package com.jalvivo.obvibex.trainings.screens.collections.details

import actions.CollectionsAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import collectiondetails.CollectionDetailsFragmentArgs
import collectiondetails.CollectionDetailsScreen
import collectiondetails.CollectionDetailsViewModel
import delegates.viewModel
import injection.Injectable
import provision.InstanceProvider
import viewmodel.ViewModelFactory

class CollectionDetailsFragment : Fragment(), Injectable {

    /**
     * This must be assigned before the block below builds the factory, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: InstanceProvider<CollectionDetailsViewModel>

    private val viewModel: CollectionDetailsViewModel by viewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(CollectionDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition lives until the fragment's view lifecycle is destroyed, instead of being
        // tied to attachment to the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            CollectionDetailsScreen(
                state = viewModel.state.collectAsState(),
                onRetryClicked = viewModel::onRetryClicked,
                onBackClicked = viewModel::onBackClicked,
                onProgramClicked = viewModel::onProgramClicked,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // argument bundle.
        val args = CollectionDetailsFragmentArgs.fromBundle(requireArguments())
        // This dispatch happens only after onCreateView has returned the ComposeView, so the open
        // action is sent once the view exists.
        viewModel.dispatch(CollectionsAction.CollectionDetailsOpened(args.collectionId))
    }
}
