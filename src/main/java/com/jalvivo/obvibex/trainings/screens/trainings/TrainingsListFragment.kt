/*
 * Shows the trainings list screen from a view model built lazily through an injected provider.
 * Once the view exists, it wires back handling, toolbar scrolling, a reload button and an optional
 * support button. It then observes the model's state and selects the programs tab. The provider
 * must be set before viewModel is first read, which happens in onViewCreated.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.common.architecture.viewmodel.AssistedViewModelFactory
import com.jalvivo.obvibex.common.architecture.views.ABPurchaseView
import com.jalvivo.obvibex.common.base.BaseBindingFragment
import com.jalvivo.obvibex.common.config.features.FeatureToggles
import com.jalvivo.obvibex.common.setupToolbarScroll
import com.jalvivo.obvibex.common.show
import com.jalvivo.obvibex.trainings.databinding.TrainingsFragmentBinding
import com.jalvivo.obvibex.trainings.screens.training.common.tabs.TrainingsTab
import com.jalvivo.workoutme.R
import javax.inject.Provider

class TrainingsListFragment :
    BaseBindingFragment<TrainingsFragmentBinding>(TrainingsFragmentBinding::inflate, R.layout.trainings_fragment),
    ABPurchaseView {

    lateinit var viewModelProvider: Provider<TrainingsListViewModel>

    val viewModel: TrainingsListViewModel by lazy {
        // ViewModelProvider keeps one instance per fragment store, so the injected provider is
        // only asked when none exists there yet.
        val factory = AssistedViewModelFactory(viewModelProvider)
        ViewModelProvider(this, factory)[TrainingsListViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // Inside with, this is the binding, so the fragment is named explicitly; the callback
            // is tied to the view's lifecycle, not the fragment's.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                BackPressedCallback(true, this@TrainingsListFragment))
            container.setupToolbarScroll(toolbar)
            errorView.btnReload.setOnClickListener(ReloadClickListener(this@TrainingsListFragment))
            // The support button is shown and clickable only when the toggle is on; otherwise it
            // keeps its layout's visibility.
            if (FeatureToggles.isSupportEnabled()) {
                btnSupport.show()
                btnSupport.setOnClickListener(SupportClickListener(this@TrainingsListFragment))
            }
            viewModel.state.observe(viewLifecycleOwner, TrainingsStateObserver(this,
                this@TrainingsListFragment))
            // Each time the view is recreated, the selection resets to the programs tab.
            viewModel.tabs.select(TrainingsTab.PROGRAMS, null)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }
}
