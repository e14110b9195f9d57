/*
 * Shows one collection's workouts as a Compose screen. The content lambda collects the view
 * model's state flow and redraws WorkoutsScreen on each new value, while onViewCreated reads the
 * fragment arguments and dispatches the event that fills that state. Taps, retries and back
 * presses go to the item, the view model or the navigation controller.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.fragment.findNavController
import actions.invoke
import kotlinx.coroutines.launch
import app.collections.CollectionsEvent
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import javax.inject.Inject
import kotlin.lazy
import trainings.collection.CollectionDetailsArgs
import trainings.collection.CollectionDetailsViewModel
import trainings.collection.CollectionDetailsViewModelFactory
import trainings.collection.WorkoutsScreen

class CollectionDetailsFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: CollectionDetailsViewModelFactory

    /**
     * Created on first access through the injected factory, so viewModelFactory must be injected
     * before content or onViewCreated reads this property.
     */
    val viewModel: CollectionDetailsViewModel by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        val state by viewModel.state.collectAsState()
        val scope = rememberCoroutineScope()
        // A tap opens the workout's preview; the error's button loads the collections again.
        WorkoutsScreen(
            state = state,
            onWorkoutClicked = { item -> scope.launch { item.selected() } },
            onShowPurchaseScreenClicked = { viewModel.dispatch(CollectionsEvent.Load) },
            onBackClicked = { findNavController().popBackStack() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
            .apply { classLoader = CollectionDetailsArgs::class.java.classLoader }
        // A missing collectionId becomes -1 rather than the Bundle default of 0.
        val collectionId = if (args.containsKey("collectionId")) args.getInt("collectionId") else -1
        val sourceId = if (args.containsKey("sourceId")) args.getInt("sourceId") else 0
        // A sourceId that matches no entry, for example a missing key read as 0 that no entry
        // uses, falls back to DefaultList.
        val source = CollectionDetailsSource.entries.find { it.id == sourceId }
            ?: CollectionDetailsSource.DefaultList
        // This runs on every view creation, so a recreated view dispatches the load again.
        viewModel.dispatch(CollectionsEvent.LoadCollectionDetails(collectionId, source))
    }
}
