/*
 * Shows a list of earlier ideal-weight entries with a save action, and passes toolbar back and
 * save taps to IdealWeightViewModel as events. The view model's weights stream is observed for the
 * lifetime of the view and handed to LastTimeChangeHandler together with the binding. Item taps in
 * the adapter go through LastTimeItemListener.
 */
package com.jalvivo.obvibex.onboarding.sections.idealweight

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import autoclear.autoCleared
import base.BaseFragment
import com.jalvivo.obvibex.onboarding.databinding.IdealWeightFragmentBinding
import com.jalvivo.workoutme.R
import delegates.lazyValue
import di.ViewModelHost
import javax.inject.Provider
import javax.inject.Inject
import store.Event
import store.ViewModelEvent
import viewmodel.ProviderFactory

class IdealWeightFragment : BaseFragment<IdealWeightFragmentBinding>(
    IdealWeightFragmentBinding::inflate,
    R.layout.ideal_weight_fragment
), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<IdealWeightViewModel>
    private val viewModel: IdealWeightViewModel by lazyValue { ViewModelProvider(this, ProviderFactory(viewModelProvider)).get(IdealWeightViewModel::class.java) }
    private val lastTimeIdealWeightAdapter by autoCleared { LastTimeIdealWeightAdapter(LastTimeItemListener(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.events send Event.Back }
            btnSave.setOnClickListener { viewModel.events send Event.Save }
            itemsList.adapter = lastTimeIdealWeightAdapter
            // DefaultItemAnimator animates inserts, removals and changes whenever the adapter
            // reports them.
            itemsList.itemAnimator = DefaultItemAnimator()
        }
        viewModel.weights.observe(viewLifecycleOwner, LastTimeChangeHandler(binding, this))
        // Loaded is sent only after the observer is registered, so any weights the view model
        // publishes in response reach the handler.
        viewModel.sendEvent(ViewModelEvent.Loaded)
    }
}
