/*
 * Shows the TalreLio option list in onboarding, using the shared night-rest layout binding.
 * Tapping an option forwards it to TalreLioViewModel. The save button calls onSaveClicked. The
 * list is rebuilt from the view model's state items while the view is alive, and a viewed event is
 * reported on each view creation.
 */
package com.jalvivo.obvibex.onboarding.sections.talrelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.workoutme.R
import delegates.viewLifecycleValue
import di.ViewModelHost
import javax.inject.Inject
import javax.inject.Provider
import talrelio.TalreLioAdapter
import talrelio.TalreLioViewModel
import onboarding.ViewModelEvent
import onboardingbinding.NightRestFragmentBinding
import utils.lazyValue
import viewmodel.ViewModelFactory

class TalreLioFragment :
    BaseFragment<NightRestFragmentBinding>(NightRestFragmentBinding::inflate, R.layout.night_rest_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<TalreLioViewModel>
    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(TalreLioViewModel::class.java)
    }

    private val talreLioAdapter by viewLifecycleValue {
        // Only forwards the tapped option. Which option shows as selected comes back through
        // state.items.
        TalreLioAdapter { option -> viewModel.selectTalreLio(option) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The fragment itself does nothing on save and leaves the outcome to the view model.
            btnSave.setOnClickListener {
                viewModel.onSaveClicked()
            }

            itemsList.adapter = talreLioAdapter
            itemsList.itemAnimator = DefaultItemAnimator()
            // Bound to viewLifecycleOwner, so updates stop with the view and resume for a
            // recreated one.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                talreLioAdapter.submitList(state.items)
            }
            // Called after the list is wired up, on every view creation.
            viewModel.handleViewEvent(ViewModelEvent.TalreLioViewed)
        }
    }
}
