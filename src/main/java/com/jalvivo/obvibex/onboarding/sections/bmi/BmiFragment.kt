/*
 * Shows the BMI onboarding screen through view binding and renders view model state through a
 * StateObserver. onViewCreated first sets up the scroll divider, back handling, toolbar and save
 * listeners, which each receive this fragment, and then starts observing state and sends Shown.
 * viewModelProvider must be injected before viewModel is first read.
 */
package com.jalvivo.obvibex.onboarding.sections.bmi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.onboarding.databinding.BmiFragmentBinding
import com.jalvivo.workoutme.R
import g80.ViewModelEvent
import jl.ViewModelHost
import km.ScrollDividerListener
import kl.ViewModelFactory
import l80.BackCallback
import l80.StateObserver
import lm.BaseFragment
import n8.ClickListener
import n8.NavigationClickListener
import javax.inject.Provider
import xl.lazyViewModel
import xu.BmiHelper
import l80.BmiViewModel

class BmiFragment : BaseFragment<BmiFragmentBinding>(
    BmiFragmentBinding::inflate,
    R.layout.bmi_fragment,
    handleWindowInsets = true,
), ViewModelHost {

    lateinit var viewModelProvider: Provider<BmiViewModel>

    lateinit var helper: BmiHelper

    /**
     * Created on first access; ViewModelProvider scoped to this fragment returns the same instance
     * while the fragment's ViewModelStore lives.
     */
    val viewModel: BmiViewModel by lazyViewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(BmiViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Receives both the scroll layout and the divider view from the binding.
            binding.scrollLayout.setOnScrollChangeListener(ScrollDividerListener(scrollLayout, toolbarDivider))

            // Owned by the view, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallback(this@BmiFragment))

            toolbar.setNavigationOnClickListener(NavigationClickListener(26, this@BmiFragment))
            btnSave.setOnClickListener(ClickListener(19, this@BmiFragment))

            // Applies the same color resource to the color tags of each description text.
            tvCBTDescription.setColorTagValue(R.color.brand_old)
            tvWorkoutsDescription.setColorTagValue(R.color.brand_old)
            tvMealPlanDescription.setColorTagValue(R.color.brand_old)
            tvStepsDescription.setColorTagValue(R.color.brand_old)
            tvWaterDescription.setColorTagValue(R.color.brand_old)
        }

        // Bound to viewLifecycleOwner, so the observer, which holds the binding, stops receiving
        // updates once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, StateObserver(binding, this))
        // Sent only after the observer is attached, so the state produced in response reaches it.
        viewModel.sendEvent(ViewModelEvent.Shown)
    }
}
