/*
 * Confirms that a recovery email was sent and offers two follow-ups: resend the email or continue.
 * Each is forwarded to the auth view model as its own action. It reads the same graph-scoped
 * EmailAuthViewModel as the recovery form, so a resend in progress shows through the shared
 * loading flag and the loader overlay.
 */
package com.jalvivo.obvibex.emailauth.screens.recover

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import auth.EmailAuthViewModel
import base.ViewBindingFragment
import com.jalvivo.obvibex.emailauth.databinding.RecoveryEmailSentFragmentBinding
import com.jalvivo.obvibex.emailauth.screens.redux.EmailAuthReduxAction
import com.jalvivo.obvibex.emailauth.screens.redux.EmailAuthScreen
import com.jalvivo.workoutme.R
import extensions.takeInsetsFromRoot
import javax.inject.Inject
import javax.inject.Provider
import viewmodel.ViewModelFactory
import views.DistanceWorkoutPreviewView

public class RecoveryEmailSentFragment :
    ViewBindingFragment<RecoveryEmailSentFragmentBinding>(
        RecoveryEmailSentFragmentBinding::inflate,
        R.layout.recovery_email_sent_fragment
    ),
    DistanceWorkoutPreviewView {

    @Inject
    lateinit var viewModelProvider: Provider<EmailAuthViewModel>
    /**
     * Because it is scoped to auth_graph, this returns the instance shared by the graph's other
     * fragments. The factory runs only if none exists yet.
     */
    private val viewModel: EmailAuthViewModel by navGraphViewModels(R.id.auth_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.rootLayout.takeInsetsFromRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenViewed(EmailAuthScreen.RECOVER_EMAIL_SENT)
        with(viewBinding) {
            // The observer is bound to viewLifecycleOwner and stops when the view is destroyed.
            // For that reason this fragment keeps no disposables to clear.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                val isLoading = state.isLoading
                loader.isVisible = isLoading
                loaderBackground.isVisible = isLoading
            }
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            btnTryAgain.setOnClickListener {
                viewModel.sendAction(EmailAuthReduxAction.ResendRecoveryEmailTapped)
            }
            btnContinue.setOnClickListener {
                viewModel.sendAction(EmailAuthReduxAction.RecoveryEmailSentContinueTapped)
            }
        }
    }
}
