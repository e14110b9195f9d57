/*
 * Shows challenge details with a toolbar, a scroll view, a calendar and three buttons. After
 * reporting the screen as opened, it links the toolbar to the scroll view. It then gives each of
 * the following its own callback object, each one holding this fragment: toolbar navigation,
 * system back, calendar day taps, calendar expand or collapse, and each button. Only after every
 * handler is in place does it ask the view model to load. It observes the view state last, bound
 * to the view lifecycle.
 */
package com.jalvivo.obvibex.challenges.screens.details

import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import challengedetails.ChallengeDetailsViewModel
import challengedetails.DetailsBackPressedCallback
import challengedetails.DetailsClickListener
import com.jalvivo.obvibex.challenges.databinding.ChallengeDetailsFragmentBinding
import com.lansano.otpublishers.headless.UI.fragment.H_2
import daycallbacks.DayClickCallback
import delegates.LazyDelegates
import detailsdi.DetailsViewModelFactory
import detailsinit.DetailsViewModelInitializer
import detailsobservers.DetailsStateCallback
import expandcallbacks.ExpandCollapseCallback
import javax.inject.Inject
import marker.PolicyDialogScreen
import navigation.ChallengesNavigator
import navigationclicks.NavigationClickListener
import scrolling.ScrollingToolbars
import secondaryclicks.SecondaryClickListener

internal class ChallengeDetailsFragment : BaseBindingFragment<ChallengeDetailsFragmentBinding>(
    ChallengeDetailsFragmentBinding::inflate,
    2131558455,
    showNavBar = true
), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: DetailsViewModelFactory

    @Inject
    lateinit var navigator: ChallengesNavigator

    @JvmField
    val lazyViewModel: Lazy<ChallengeDetailsViewModel> =
        LazyDelegates.create(DetailsViewModelInitializer(3, this))

    /**
     * Shortcut over lazyViewModel. Because every access goes through the same Lazy,
     * onScreenOpened, load and viewState all reach one instance.
     */
    val viewModel: ChallengeDetailsViewModel
        get() = lazyViewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenOpened()

        // Inside with(binding), this means the binding. Callbacks that need the fragment therefore
        // name it explicitly as this@ChallengeDetailsFragment.
        with(binding) {
            // Runs once per view creation with the newly inflated toolbar and scroll view, before
            // any listener is set.
            ScrollingToolbars.attachToScroll(toolbar, scrollView)
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@ChallengeDetailsFragment, 2))

            // System back and the toolbar navigation click are wired separately. This callback
            // lives as long as the view, not the fragment.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                DetailsBackPressedCallback(this@ChallengeDetailsFragment)
            )

            calendarView.setOnDayClickListener(DayClickCallback(10, this@ChallengeDetailsFragment))
            calendarView.setOnExpandCollapseClickListener(
                ExpandCollapseCallback(5, this@ChallengeDetailsFragment)
            )

            tertiaryButton.setOnClickListener(H_2(this@ChallengeDetailsFragment, 1))

            secondaryButton.setOnClickListener(SecondaryClickListener(2, this@ChallengeDetailsFragment))

            primaryButton.setOnClickListener(DetailsClickListener(this@ChallengeDetailsFragment))
        }

        // Called after all click and calendar handlers are registered and before the state
        // observer is attached.
        viewModel.load()

        // Outside the with block, this refers to the fragment again, so the state callback
        // receives the fragment, not the binding.
        viewModel.viewState().observe(viewLifecycleOwner, DetailsStateCallback(4, this))
    }

    companion object {
        const val initialIndex = 0
    }
}
