/*
 * Shows a congratulations screen in a binding-based fragment. The view model comes through
 * lazyViewModel, and the first thing onViewCreated does is report the screen as opened. Back
 * presses, the action button and view-state updates each go to their own callback object, and each
 * of those objects is given this fragment. Each of these registrations is tied to
 * viewLifecycleOwner. The status bar color is set separately, on every resume.
 */
package com.jalvivo.obvibex.challenges.screens.congratuations

import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import clicks.ActionClickListener
import com.jalvivo.obvibex.challenges.databinding.ChallengeCongratulationsFragmentBinding
import congrats.ChallengeCongratulationsViewModel
import congrats.CongratulationsBackPressedCallback
import congratsdi.CongratulationsViewModelFactory
import delegates.LazyDelegates
import initializers.CongratulationsViewModelInitializer
import javax.inject.Inject
import marker.PolicyDialogScreen
import observers.StateObserverCallback

internal class ChallengeCongratulationsFragment :
    BaseBindingFragment<ChallengeCongratulationsFragmentBinding>(
        ChallengeCongratulationsFragmentBinding::inflate,
        2131558454
    ), PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: CongratulationsViewModelFactory

    /**
     * Callers reach the view model through value. onViewCreated reads it twice, for onScreenOpened
     * and for viewState, and a Lazy hands back the same instance each time.
     */
    @JvmField
    val lazyViewModel: Lazy<ChallengeCongratulationsViewModel> =
        LazyDelegates.create(CongratulationsViewModelInitializer(6, this))

    /**
     * Runs on every resume, not only the first one. The status bar color is set again whenever the
     * screen returns to the foreground, for example after another screen changed it.
     */
    override fun onResume() {
        super.onResume()

        requireActivity().window.statusBarColor =
            requireContext().getColor(
                2131099726
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyViewModel.value.onScreenOpened()

        // The view, not the fragment, is the owner: the callback is active only while the view
        // is started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CongratulationsBackPressedCallback(this))

        binding.actionButton.setOnClickListener(ActionClickListener(3, this))

        // Observing with the view's lifecycle owner ends updates when the view is destroyed. A
        // recreated view registers its own observer rather than adding to an old one.
        lazyViewModel.value.viewState().observe(viewLifecycleOwner, StateObserverCallback(8, this))
    }

    companion object {
        const val initialIndex = 0
    }
}
