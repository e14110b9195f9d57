/*
 * Shows the energy-level onboarding screen: a list filled by an adapter whose listener wraps this
 * fragment, a toolbar back action and a save button. Taps and the initial Init go to the view
 * model as events, and its state comes back through live data into StateFunction. The view model
 * is built lazily from the injected provider, so injection has to finish before onViewCreated
 * first touches it.
 */
package com.jalvivo.obvibex.onboarding.sections.energylevel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jalvivo.obvibex.onboarding.databinding.EnergyLevelFragmentBinding
import com.jalvivo.workoutme.R
import onboarding.ViewModelEvent
import host.ViewModelHost
import base.BaseFragment
import energylevel.EnergyLevelAdapter
import energylevel.EnergyLevelViewModel
import energylevel.StateFunction
import javax.inject.Inject
import javax.inject.Provider
import factory.ProviderFactory
import delegate.createAdapterDelegate
import viewmodel.lazyViewModel

class EnergyLevelFragment : BaseFragment<EnergyLevelFragmentBinding>(EnergyLevelFragmentBinding::inflate, R.layout.energy_level_fragment), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<EnergyLevelViewModel>

    /**
     * The ProviderFactory lets ViewModelProvider take its instance from the injected provider, so
     * a configuration change gets the same view model back.
     */
    private val viewModel by lazyViewModel {
        ViewModelProvider(this, ProviderFactory(viewModelProvider))[EnergyLevelViewModel::class.java]
    }

    private val energyLevelAdapter by createAdapterDelegate {
        EnergyLevelAdapter(EnergyLevelAdapterListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back only pops the navigation stack and sends no event, so nothing is saved.
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            btnSave.setOnClickListener {
                viewModel.sendEvent(EnergyLevelEvent.SaveButtonClicked)
            }
            itemsList.adapter = energyLevelAdapter
            itemsList.itemAnimator = DefaultItemAnimator()
            // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
            // even while the fragment itself stays in the back stack.
            viewModel.liveData.observe(viewLifecycleOwner, StateFunction(this@EnergyLevelFragment, this))
            viewModel.sendEvent(ViewModelEvent.Init)
        }
    }
}
