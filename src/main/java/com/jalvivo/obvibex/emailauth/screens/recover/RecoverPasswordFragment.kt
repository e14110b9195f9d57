/*
 * Shows the password recovery form. Tapping continue sends the typed email to the auth view model
 * as a RecoveryEmailValidated action. The view model is scoped to the auth navigation graph, so
 * every screen in that graph shares one instance and its state. The loading flag toggles the
 * loader overlay, and two text streams on the email field clear the field error and enable or
 * disable the continue button.
 */
package com.jalvivo.obvibex.emailauth.screens.recover

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import auth.EmailAuthViewModel
import base.ViewBindingFragment
import com.jalvivo.obvibex.emailauth.databinding.RecoverPasswordFragmentBinding
import com.jalvivo.obvibex.emailauth.screens.redux.EmailAuthReduxAction
import com.jalvivo.obvibex.emailauth.screens.redux.EmailAuthScreen
import com.jalvivo.workoutme.R
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.textChanges
import extensions.takeInsetsFromRoot
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import javax.inject.Provider
import viewmodel.ViewModelFactory
import views.DistanceWorkoutPreviewView

public class RecoverPasswordFragment :
    ViewBindingFragment<RecoverPasswordFragmentBinding>(
        RecoverPasswordFragmentBinding::inflate,
        R.layout.recover_password_fragment
    ),
    DistanceWorkoutPreviewView {
    /**
     * Holds the text subscriptions. It is cleared rather than disposed in onDestroyView, so it can
     * accept new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelProvider: Provider<EmailAuthViewModel>
    /**
     * Resolved from the auth_graph back stack entry. viewModelProvider is used only if no instance
     * exists there yet, and it must be injected before first access.
     */
    private val viewModel: EmailAuthViewModel by navGraphViewModels(R.id.auth_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.root.takeInsetsFromRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenViewed(EmailAuthScreen.RECOVER_PASSWORD)
        with(viewBinding) {
            viewModel.state.observe(viewLifecycleOwner) { state ->
                val isLoading = state.isLoading
                loader.isVisible = isLoading
                loaderBackground.isVisible = isLoading
            }
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
            // Blank text is passed on unchanged. requireNotNull throws only when the field text is
            // null.
            btnContinue.setOnClickListener {
                viewModel.sendAction(
                    EmailAuthReduxAction.RecoveryEmailValidated(
                        email = requireNotNull(viewBinding.etEmail.text?.toString())
                    )
                )
            }
            // Any edit clears the error on the input layout. skipInitialValue ignores the value
            // emitted on subscribe.
            disposables += etEmail.textChanges()
                .skipInitialValue()
                .subscribe {
                    inputEmail.error = null
                }
            // Until the first edit, the button keeps whatever enabled state it already had.
            disposables += etEmail.afterTextChangeEvents()
                .skipInitialValue()
                .subscribe { event ->
                    btnContinue.isEnabled = !event.editable.isNullOrBlank()
                }
        }
    }
}
