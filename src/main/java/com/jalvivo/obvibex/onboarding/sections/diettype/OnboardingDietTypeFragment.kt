/*
 * Shows the diet-type onboarding step as a list of options in a view-binding layout. onViewCreated
 * wires the toolbar and next button to the view model, attaches the list adapter and observes view
 * state for the view's lifetime, then submits Load last. Drawing the state and handling item
 * clicks are handed to DietTypeStateObserver and DietTypeClickListener, both of which are given
 * this fragment.
 */
package com.jalvivo.obvibex.onboarding.sections.diettype

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import basefragment.BaseFragment
import com.jalvivo.workoutme.R
import dietlist.DietTypeListAdapter
import diettypeflow.DietTypeStateObserver
import diettypeflow.DietTypeViewModel
import javax.inject.Provider
import injection.ViewModelHost
import lazyutil.unsafeLazy
import onboardingflow.ViewModelEvent
import usercommonbinding.MultilineItemChoiceFragmentBinding
import viewlifecycle.viewLifecycleLazy
import viewmodelfactory.ViewModelFactory

class OnboardingDietTypeFragment :
    BaseFragment<MultilineItemChoiceFragmentBinding>(
        bindingInflater = MultilineItemChoiceFragmentBinding::inflate,
        layoutId = R.layout.multiline_item_choice_fragment,
    ), ViewModelHost {

    lateinit var viewModelProvider: Provider<DietTypeViewModel>
    /**
     * Created on first access and scoped to this fragment, so viewModelProvider must already be
     * set when onViewCreated first reads viewModel.
     */
    private val viewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(DietTypeViewModel::class.java)
    }

    private val dietTypeAdapter by viewLifecycleLazy { DietTypeListAdapter(DietTypeClickListener(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.onClose() }

        binding.titleView.setText(R.string.diet_type_title)

        val nextText = getString(R.string.onboarding_next)

        binding.nextButton.run {
            text = nextText
            setOnClickListener { viewModel.submit(ViewModelEvent.Save) }
        }

        binding.recyclerView.adapter = dietTypeAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and the
        // observer is registered before Load is submitted.
        viewModel.viewState.observe(
            viewLifecycleOwner, DietTypeStateObserver(this)
        )

        viewModel.submit(ViewModelEvent.Load)
    }
}
