/*
 * Shows a list of diabetes types in a view-binding fragment and turns every click into a
 * ViewModelEvent for the view model. The view model is fetched on first access through
 * ViewModelProvider with a factory over viewModelProvider, so viewModelProvider must be set before
 * then. Rendering of state changes is handed to DiabetesTypeClickHandler, which receives this
 * fragment and the binding.
 */
package com.jalvivo.obvibex.onboarding.sections.diabetes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.onboarding.databinding.DiabetesTypeFragmentBinding
import com.jalvivo.workoutme.R
import delegates.viewLifecycleDelegate
import di.ViewModelHost
import factory.ViewModelFactory
import inject.InstanceProvider
import onboardingstate.ViewModelEvent
import utils.simpleLazy

class DiabetesTypeFragment :
    BaseFragment<DiabetesTypeFragmentBinding>(DiabetesTypeFragmentBinding::inflate, R.layout.diabetes_type_fragment),
    ViewModelHost {

    lateinit var viewModelProvider: InstanceProvider<DiabetesTypeViewModelBase>
    private val viewModel by simpleLazy {
        ViewModelProvider(
            this,
            ViewModelFactory(viewModelProvider),
        ).get(DiabetesTypeViewModelBase::class.java)
    }

    /**
     * The adapter is created through viewLifecycleDelegate bound to this fragment, and each item
     * click dispatches that item's type.
     */
    private val diabetesTypesAdapter: DiabetesTypeAdapter by viewLifecycleDelegate(this) {
        DiabetesTypeAdapter { item ->
            viewModel.dispatch(ViewModelEvent.DiabetesTypeSelected(item.type))
        }
    }

    /**
     * Fires on every onStart, for example each time the screen comes back to the foreground, not
     * once per view.
     */
    override fun onStart() {
        super.onStart()
        viewModel.dispatch(ViewModelEvent.DiabetesTypeScreenStarted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.dispatch(ViewModelEvent.DiabetesTypeBackClicked) }
            btnSave.setOnClickListener { viewModel.dispatch(ViewModelEvent.DiabetesTypeSaveClicked) }
            diabetesList.adapter = diabetesTypesAdapter
            diabetesList.itemAnimator = DefaultItemAnimator()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handler does not touch a stale binding.
        viewModel.state.observe(viewLifecycleOwner, DiabetesTypeClickHandler(this, binding))
    }
}
