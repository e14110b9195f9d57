/*
 * Shows a list for choosing the next journey, backed by a view model shared across the today
 * navigation graph. When the view is created, it renders each state emitted by the view model into
 * the categories list. It then dispatches events to display the title and load the journey list,
 * and maps the toolbar's navigation button to a navigate-back event.
 */
package com.jalvivo.obvibex.today.screens.today.completed.journeys

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import com.jalvivo.obvibex.today.databinding.TodayChooseNextJourneyFragmentBinding
import com.jalvivo.workoutme.R
import javax.inject.Provider
import navigation.BackNavigationListener
import nextjourney.ChooseNextJourneyEvent
import nextjourney.ChooseNextJourneyViewModel
import viewmodel.ViewModelFactory

class ChooseNextJourneyFragment :
    BaseFragment<TodayChooseNextJourneyFragmentBinding>(
        bindingInflater = TodayChooseNextJourneyFragmentBinding::inflate,
        R.layout.today_choose_next_journey_fragment,
    ),
    BackNavigationListener {

    /**
     * Must be set before the view model is first read in onViewCreated, because the factory lambda
     * reads it at that moment.
     */
    lateinit var viewModelProvider: Provider<ChooseNextJourneyViewModel>

    // Shared with the other screens of the today navigation graph
    private val viewModel by navGraphViewModels<ChooseNextJourneyViewModel>(R.id.today_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        // The observer is tied to the view lifecycle, so rendering stops when the view is
        // destroyed even though the view model lives on.
        viewModel.states.observe(viewLifecycleOwner) { state ->
            binding.categoriesList.render(state)
        }
        // These run on every view creation, so returning to this screen requests the title and
        // list again.
        viewModel.store.dispatch(ChooseNextJourneyEvent.DISPLAY_TITLE)
        viewModel.store.dispatch(ChooseNextJourneyEvent.GET_JOURNEY_LIST)

        // configure toolbar
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.store.dispatch(ChooseNextJourneyEvent.NAVIGATE_BACK)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
