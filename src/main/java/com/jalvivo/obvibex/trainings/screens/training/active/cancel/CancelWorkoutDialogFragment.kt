/*
 * Runs the dialog that ends a workout. Setup reads the arguments through
 * WithdrawConsentViewModel's factory, posts them to be applied later and wires three buttons. The
 * confirm button sets `confirmed`, and onDismiss reads that flag to choose which presenter calls
 * to make. The presenter is first built inside onDismiss, so `presenterFactory` must be assigned
 * before the dialog can be dismissed.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.cancel

import dialog.BaseBindingFragment
import screen.PolicyDialogScreen
import workout.ActiveWorkoutPresenter
import workout.PresenterFactory
import canceldialog.ApplyArgumentsRunnable
import canceldialog.CancelClickListener
import canceldialog.ConfirmClickListener
import canceldialog.KeepWorkingClickListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.jalvivo.obvibex.trainings.databinding.EndWorkoutDialogBinding
import utils.unsafeLazy

internal class CancelWorkoutDialogFragment :
    BaseBindingFragment<EndWorkoutDialogBinding>(EndWorkoutDialogBinding::inflate),
    PolicyDialogScreen {

    private var confirmed: Boolean = false

    lateinit var presenterFactory: PresenterFactory

    private val presenterLazy: Lazy<ActiveWorkoutPresenter> = unsafeLazy {
        presenterFactory.create(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = WithdrawConsentViewModel.ViewModelFactory.fromBundle(requireArguments())
        // Posting to the view queues the runnable to run on the main thread after onViewCreated
        // returns, not inline.
        view.post(ApplyArgumentsRunnable(viewModel.consent, this))
        val confirmClickListener = ConfirmClickListener(this)
        binding.confirmButton.setOnClickListener {
            // The flag is set before the shared listener runs, so a dismissal caused by that
            // listener already sees `confirmed` as true.
            confirmed = true
            confirmClickListener.onClick(it)
        }
        binding.keepWorkingButton.setOnClickListener(KeepWorkingClickListener(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this, 0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal without a confirm press calls onCancel and then onDismissed(false); after
        // a confirm press only onDismissed(true) runs.
        if (!confirmed) presenterLazy.value.onCancel()
        presenterLazy.value.onDismissed(confirmed)
        super.onDismiss(dialog)
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
