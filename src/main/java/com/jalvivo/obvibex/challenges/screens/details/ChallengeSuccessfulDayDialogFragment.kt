/*
 * Shows a successful-day dialog inflated from layoutId, with a single button looked up by id. When
 * the view is created, it tells the lazily created view model that the screen opened and attaches
 * a click listener that holds this dialog. Its view model is built through ViewModelFactoryLambda
 * rather than a dedicated initializer.
 */
package com.jalvivo.obvibex.challenges.screens.details

import android.os.Bundle
import android.view.View
import challengedetails.SuccessfulDayViewModel
import com.obvibex.betterdesign.views.action.ActionButton
import delegates.LazyDelegates
import dialog.BaseBindingDialogFragment
import dialogs.SuccessfulDayClickListener
import factorylambdas.ViewModelFactoryLambda
import javax.inject.Inject
import marker.PolicyDialogScreen
import successfuldi.SuccessfulDayViewModelFactory

internal class ChallengeSuccessfulDayDialogFragment : BaseBindingDialogFragment(),
    PolicyDialogScreen {

    @Inject
    lateinit var viewModelFactory: SuccessfulDayViewModelFactory

    override val layoutId = 2131558463

    @JvmField
    val lazyViewModel: Lazy<SuccessfulDayViewModel> =
        LazyDelegates.create(ViewModelFactoryLambda(14, this))

    /**
     * The base class's onViewCreated runs first, so the view passed here is already the inflated
     * layout that findViewById searches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyViewModel.value.onScreenOpened()

        view.findViewById<ActionButton>(2131362359).setOnClickListener(SuccessfulDayClickListener(3, this))
    }
}
