/*
 * Dialog fragment for the challenge login warning. It reports the screen opening and the cancel
 * tap to an activity-scoped view model. The continue tap goes to an injected presenter, together
 * with the result and result code from the navigation arguments.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.challenge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import binding.BaseBindingFragment
import challengewarning.ChallengeLoginWarningArgs
import challengewarning.ChallengeLoginWarningViewModel
import com.jalvivo.obvibex.profile.databinding.ChallengeWarningDialogBinding
import policy.PolicyDialogScreen
import presentation.ChallengeWarningPresenter

public class ChallengeLoginWarningDialogFragment :
    BaseBindingFragment<ChallengeWarningDialogBinding>(inflater = ChallengeWarningDialogBinding::inflate),
    PolicyDialogScreen {
    /**
     * Must be assigned before the continue button is tapped, since only that click listener reads
     * it.
     */
    public lateinit var presenter: ChallengeWarningPresenter

    private val navArgs: ChallengeLoginWarningArgs by navArgs()

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    private val viewModel: ChallengeLoginWarningViewModel by activityViewModels {
        ChallengeLoginWarningViewModel.Factory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Runs on every view creation, so it fires again when the view is recreated.
            viewModel.onScreenOpened()
            btnCancel.setOnClickListener { viewModel.onCancelClicked() }
            btnContinue.setOnClickListener { with(navArgs) { presenter.onContinueClicked(result, resultCode) } }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
