/*
 * Drives the onboarding daily-water screen, a selectable list with a save button and a back
 * toolbar. User actions become view-model events, and the observed state refills the list and
 * toggles the save button. The view model is built from an injected provider that has to be set
 * first.
 */
package com.jalvivo.obvibex.onboarding.sections.dailywater

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.onboarding.databinding.DailyWaterFragmentBinding
import com.jalvivo.workoutme.R
import delegate.viewLifecycleLazy
import di.ViewModelHost
import javax.inject.Provider
import onboarding.ViewModelEvent
import util.unsafeLazy
import viewmodel.ViewModelFactory

public class DailyWaterFragment : BaseFragment<DailyWaterFragmentBinding>(
    DailyWaterFragmentBinding::inflate, R.layout.daily_water_fragment
), ViewModelHost {

    public lateinit var viewModelProvider: Provider<DailyWaterViewModel>

    private val viewModel by unsafeLazy {
        // Scoped to this fragment, so an existing instance is reused and the factory only runs
        // when none exists yet.
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))
            .get(DailyWaterViewModel::class.java)
    }
    private val dailyWaterAdapter by viewLifecycleLazy {
        // Each item tap is forwarded to the view model as a selection event.
        DailyWaterAdapter { item -> viewModel.dispatch(ViewModelEvent.DailyWaterSelected(item)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.dispatch(ViewModelEvent.BackClicked) }
        binding.btnSave.setOnClickListener { viewModel.dispatch(ViewModelEvent.SaveClicked) }

        binding.itemsList.apply {
            adapter = dailyWaterAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // The observer is bound to the view lifecycle, so updates stop once the view, and the
        // binding it writes to, is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            dailyWaterAdapter.submitList(state.items)
            binding.btnSave.isEnabled = state.isSaveEnabled
        }
        // Sent after the click handlers and the observer are wired, once per view creation.
        viewModel.dispatch(ViewModelEvent.DailyWaterShown)
    }
}
