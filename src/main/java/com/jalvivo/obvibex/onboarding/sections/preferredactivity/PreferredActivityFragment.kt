/*
 * Shows the preferred-activity onboarding step as a list of activity types with a Next button. The
 * view model's activityLiveData is mapped through PreferredActivityViewState.from. An empty state
 * disables Next, and a loaded state enables it and submits the items to ActivityTypeAdapter.
 * Toolbar navigation pops the nav back stack, and Next is forwarded to the view model. Loading
 * starts when the Init event is sent.
 */
package com.jalvivo.obvibex.onboarding.sections.preferredactivity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.usercommon.databinding.MultilineItemChoiceFragmentBinding
import com.jalvivo.obvibex.usercommon.sections.preferredactivity.ActivityTypeAdapter
import com.jalvivo.workoutme.R
import delegate.viewBinding
import host.ViewModelHost
import javax.inject.Inject
import lazyutil.unsafeLazy
import preferredactivitymodel.PreferredActivityViewModel
import provider.InstanceProvider
import state.PreferredActivityEvent
import viewmodel.ViewModelFactory

class PreferredActivityFragment : BaseFragment<MultilineItemChoiceFragmentBinding>(
    MultilineItemChoiceFragmentBinding::inflate,
    R.layout.multiline_item_choice_fragment
), ViewModelHost {
    @Inject
    lateinit var viewModelProvider: InstanceProvider<PreferredActivityViewModel>
    /**
     * Lazily resolved from a ViewModelProvider scoped to this fragment, so the injected
     * viewModelProvider must be set before the first read in onViewCreated.
     */
    private val viewModel: PreferredActivityViewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(PreferredActivityViewModel::class.java)
    }
    /**
     * The adapter is created through the viewBinding delegate with an ActivityTypeItemsInitializer
     * built from this fragment.
     */
    private val activityTypeAdapter by viewBinding { ActivityTypeAdapter(ActivityTypeItemsInitializer(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            title.setText(R.string.preferred_activities_title)
            nextButton.apply {
                setText(getString(R.string.onboarding_next))
                setOnClickListener { viewModel.onNextClicked() }
            }
            with(recyclerView) {
                adapter = activityTypeAdapter
                itemAnimator = DefaultItemAnimator()
            }

            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if
            // the fragment survives on the back stack.
            viewModel.activityLiveData.observe(viewLifecycleOwner) {
                // The when is exhaustive over Empty and Loaded. In the Empty case nothing is
                // submitted, so the list keeps whatever it last showed while Next stays disabled.
                when (val viewState = PreferredActivityViewState.from(it)) {
                    PreferredActivityViewState.Empty -> {
                        nextButton.isEnabled = false
                    }
                    is PreferredActivityViewState.Loaded -> {
                        nextButton.isEnabled = true
                        activityTypeAdapter.submitList(viewState.loaded.items)
                    }
                }
            }

            // Sent at the end of every onViewCreated, after the observer is attached, so each
            // recreated view asks the view model to initialize again.
            viewModel.sendEvent(PreferredActivityEvent.Init)
        }
    }
}
