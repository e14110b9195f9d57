/*
 * Shows a not-perfect-day dialog inflated from layoutId rather than a generated binding. When the
 * view is created, the lazily obtained view model is told the screen opened. Two buttons, looked
 * up by id, then get a dismiss listener and an action listener, and both listeners hold this
 * dialog.
 */
package com.jalvivo.obvibex.challenges.screens.details

import android.os.Bundle
import android.view.View
import challengedetails.NotPerfectDayViewModel
import com.obvibex.betterdesign.views.action.ActionButton
import delegates.LazyDelegates
import dialog.BaseBindingDialogFragment
import dialogactions.NotPerfectDayActionClickListener
import dialogs.NotPerfectDayViewModelInitializer
import dismissals.NotPerfectDayDismissClickListener
import javax.inject.Inject
import marker.PolicyDialogScreen
import notperfectdi.NotPerfectDayViewModelFactory

internal class ChallengeNotPerfectDayDialogFragment : BaseBindingDialogFragment(),
    PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: NotPerfectDayViewModelFactory

    override val layoutId = 2131558457

    @JvmField
    val lazyViewModel: Lazy<NotPerfectDayViewModel> =
        LazyDelegates.create(NotPerfectDayViewModelInitializer(7, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyViewModel.value.onScreenOpened()

        // If the id is not in the inflated layout, findViewById yields null and the
        // setOnClickListener call fails with a null-pointer error.
        view.findViewById<ActionButton>(2131362332).setOnClickListener(NotPerfectDayDismissClickListener(this, 3))
        view.findViewById<ActionButton>(2131362346).setOnClickListener(NotPerfectDayActionClickListener(4, this))
    }
}
