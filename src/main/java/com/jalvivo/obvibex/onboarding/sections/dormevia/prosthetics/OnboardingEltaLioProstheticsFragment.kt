/*
 * Shows the prosthetics step of the same list-choice flow, using the layout variant that adds a
 * subtitle under the header. A lazily built OnboardingEltaLioProstheticsViewModel receives the
 * adapter's items from the next button. Rows call back through EltaLioProstheticsItemListener, and
 * the view model's eventSource is handled by EltaLioProstheticsEventHandler. It follows
 * OnboardingEltaLioFragment step for step, except for the subtitle text, the listener and handler
 * types, and sending ProstheticsCreate instead of Create.
 */
package com.jalvivo.obvibex.onboarding.sections.dormevia.prosthetics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.usercommon.databinding.MultilineItemChoiceFragmentWithSubtitleBinding
import com.jalvivo.obvibex.usercommon.sections.dormevia.EltaLioListAdapter
import com.jalvivo.workoutme.R
import delegates.adapterDelegate
import events.ViewModelEvent
import injection.ViewModelHost
import laziness.createLazy
import prostheticsmodel.OnboardingEltaLioProstheticsViewModel
import prostheticsmodel.EltaLioProstheticsEventHandler
import javax.inject.Provider
import viewmodelfactory.ProviderFactory

class OnboardingEltaLioProstheticsFragment :
    BaseFragment<MultilineItemChoiceFragmentWithSubtitleBinding>(
        MultilineItemChoiceFragmentWithSubtitleBinding::inflate,
        R.layout.multiline_item_choice_fragment_with_subtitle
    ), ViewModelHost {

    lateinit var viewModelProvider: Provider<OnboardingEltaLioProstheticsViewModel>
    /**
     * ViewModelProvider scopes the instance to this fragment, so the injected provider is used
     * only when no instance is already stored for it.
     */
    private val viewModel: OnboardingEltaLioProstheticsViewModel by createLazy {
        ViewModelProvider(this, ProviderFactory(viewModelProvider))
            .get(OnboardingEltaLioProstheticsViewModel::class.java)
    }
    private val limitationsAdapter: EltaLioListAdapter by adapterDelegate {
        EltaLioListAdapter(
            EltaLioProstheticsItemListener(this@OnboardingEltaLioProstheticsFragment)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tvHeader.setText(R.string.physical_limitation_prosthetics_title)
            tvSubtitle.setText(R.string.physical_limitation_prosthetics_subtitle)
            val buttonTitle = getString(R.string.onboarding_next)
            btnSave.apply {
                text = buttonTitle
                setOnClickListener { viewModel.onSaveButtonTapped(limitationsAdapter.items) }
            }
            itemsList.apply {
                adapter = limitationsAdapter
                itemAnimator = DefaultItemAnimator()
            }
            // Observed with viewLifecycleOwner rather than the fragment, so the handler, which is
            // given this binding, follows the view's lifetime instead of the fragment's.
            viewModel.eventSource
                .observe(
                    viewLifecycleOwner,
                    EltaLioProstheticsEventHandler(this@OnboardingEltaLioProstheticsFragment, this)
                )
        }

        // Sent after the observer is attached, so any event the view model emits in response
        // reaches EltaLioProstheticsEventHandler.
        viewModel.onEvent(ViewModelEvent.ProstheticsCreate)
    }
}
