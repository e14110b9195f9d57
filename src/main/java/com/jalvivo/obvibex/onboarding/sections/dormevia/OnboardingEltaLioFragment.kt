/*
 * Shows a titled list of choices in the shared multiline-choice layout, and gives the adapter's
 * items to OnboardingEltaLioViewModel when the next button is tapped. The view model is built
 * lazily from an injected provider. Rows report back through EltaLioItemListener, and the view
 * model's eventSource is handled by EltaLioEventHandler. onViewCreated wires the views first, then
 * the observer, and sends the Create event last.
 */
package com.jalvivo.obvibex.onboarding.sections.dormevia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import base.BaseFragment
import com.jalvivo.obvibex.usercommon.databinding.MultilineItemChoiceFragmentBinding
import com.jalvivo.obvibex.usercommon.sections.dormevia.EltaLioListAdapter
import com.jalvivo.workoutme.R
import delegates.adapterDelegate
import events.ViewModelEvent
import injection.ViewModelHost
import laziness.createLazy
import limitationsmodel.OnboardingEltaLioViewModel
import limitationsmodel.EltaLioEventHandler
import javax.inject.Provider
import viewmodelfactory.ProviderFactory

class OnboardingEltaLioFragment : BaseFragment<MultilineItemChoiceFragmentBinding>(
    MultilineItemChoiceFragmentBinding::inflate,
    R.layout.multiline_item_choice_fragment
), ViewModelHost {

    /**
     * This must be assigned before viewModel is first read, because the lazy block below reads it
     * and an unset lateinit throws at that point.
     */
    lateinit var viewModelProvider: Provider<OnboardingEltaLioViewModel>
    private val viewModel: OnboardingEltaLioViewModel by createLazy {
        ViewModelProvider(this, ProviderFactory(viewModelProvider))
            .get(OnboardingEltaLioViewModel::class.java)
    }
    private val limitationsAdapter: EltaLioListAdapter by adapterDelegate {
        EltaLioListAdapter(EltaLioItemListener(this@OnboardingEltaLioFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            tvHeader.setText(R.string.physical_limitation_title)
            val buttonTitle = getString(R.string.onboarding_next)
            btnSave.apply {
                text = buttonTitle
                // Passes the adapter's items as they stand at tap time, so the state the rows hold
                // then is what the view model receives.
                setOnClickListener { viewModel.onSaveButtonTapped(limitationsAdapter.items) }
            }
            itemsList.apply {
                adapter = limitationsAdapter
                itemAnimator = DefaultItemAnimator()
            }
            viewModel.eventSource
                .observe(
                    viewLifecycleOwner,
                    EltaLioEventHandler(this@OnboardingEltaLioFragment, this)
                )
        }

        // Sent only after the handler is observing, so it is in place when the view model reacts
        // to the screen's creation.
        viewModel.onEvent(ViewModelEvent.Create)
    }
}
