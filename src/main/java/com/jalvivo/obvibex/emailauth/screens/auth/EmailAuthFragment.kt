/*
 * Shows the email and password form for either login or registration, chosen by the authType
 * navigation argument. Edits and focus changes in the two fields reach EmailAuthViewModel through
 * RxBinding streams. The view model answers through getDataTrigger, whose state sets the error
 * text on both input layouts. The stream subscriptions live in disposables for the lifetime of the
 * view. Only the texts and the forgot-password link change between the two auth types.
 */
package com.jalvivo.obvibex.emailauth.screens.auth

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.jalvivo.obvibex.common.sources.AuthType
import com.jalvivo.obvibex.emailauth.databinding.EmailAuthFragmentBinding
import com.jalvivo.workoutme.R
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges

import crypto.decrypt

import emailauthscreen.EmailAuthFragmentArgs
import emailauthscreen.EmailAuthViewModel

import fragments.ViewBindingFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject
import javax.inject.Provider

import listeners.EditTextKeyListener

import viewmodels.ViewModelFactory

import views.DistanceWorkoutPreviewView

import viewutils.hide
import viewutils.hideKeyboard

class EmailAuthFragment :
    ViewBindingFragment<EmailAuthFragmentBinding>(
        bindingInflater = EmailAuthFragmentBinding::inflate,
        layoutRes = R.layout.email_auth_fragment
    ), DistanceWorkoutPreviewView {

    /**
     * Read lazily by the factory the first time viewModel is accessed, so injection has to happen
     * before that.
     */
    @Inject
    lateinit var viewModelProvider: Provider<EmailAuthViewModel>

    val timeoutMillis: Long = 4000L
    /**
     * Cleared rather than disposed, so the same container can accept new subscriptions when the
     * view is created again.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    // Shared with the other screens of the auth navigation graph
    val viewModel: EmailAuthViewModel by navGraphViewModels(R.id.auth_graph) {
        ViewModelFactory(viewModelProvider)
    }

    /**
     * Supplies authType, authSource and email, all read in onViewCreated.
     */
    private val args: EmailAuthFragmentArgs by navArgs()

    override fun onDestroyView() {
        // Stops the text and focus streams when the view goes away, so they no longer call into
        // the view model.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; it decides the labels set further down.
        val authType: AuthType = args.authType

        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Passes the current auth type; the view model decides where to switch to.
            tvSwitchAuthType.setOnClickListener { viewModel.switchAuthType(args.authType) }
            btnContinue.setOnClickListener {
                // Reads both fields at click time, independent of the change streams.
                viewModel.onContinueClicked(etEmail.text.toString(), etPassword.text.toString())
            }
            tvForgotPassword.setOnClickListener { viewModel.onForgotPasswordClicked() }
            etPassword.setOnKeyListener(EditTextKeyListener())

            // skipInitialValue drops the value emitted on subscribe, so only later changes reach
            // the view model. Because setText at the end of onViewCreated runs after this
            // subscription, prefilling the email also reaches onEmailChanged.
            disposables += etEmail.textChanges()
                .skipInitialValue()
                .subscribe { text ->
                    viewModel.onEmailChanged(text.toString())
                }

            // Email errors are refreshed only when focus leaves the field, not on every keystroke;
            // the password field follows the same pattern below.
            disposables += etEmail.focusChanges()
                .skipInitialValue()
                .subscribe { hasFocus ->
                    if (!hasFocus) {
                        viewModel.updateEmailErrorField()
                    }
                }

            disposables += etPassword.textChanges()
                .skipInitialValue()
                .subscribe { text ->
                    viewModel.onPasswordChanged(text.toString())
                }

            disposables += etPassword.focusChanges()
                .skipInitialValue()
                .subscribe { hasFocus ->
                    if (!hasFocus) {
                        viewModel.updatePasswordErrorField()
                    }
                }

            when (authType) {
                AuthType.LOGIN -> {
                    // Login text has two lines: a prompt, then an underlined create-account
                    // action. Registration uses a space instead of a line break.
                    tvSwitchAuthType.text = buildSpannedString {
                        append(requireContext().getString(R.string.sign_in_no_account))
                        append("\n")
                        underline {
                            append(requireContext().getString(R.string.onboarding_create_account))
                        }
                    }
                    tvForgotPassword.paintFlags = tvForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                AuthType.REGISTRATION -> {
                    tvTitle.text = getString(R.string.onboarding_create_account)
                    tvSwitchAuthType.text = buildSpannedString {
                        append(requireContext().getString(R.string.sign_up_already_have_account))
                        append(" ")
                        underline {
                            append(requireContext().getString(R.string.sign_up_already_have_account_action))
                        }
                    }
                    tvForgotPassword.hide()
                }
            }
        }

        // Scoped to viewLifecycleOwner so the observer ends with the view. Each state sets both
        // error fields together.
        viewModel.getDataTrigger.observe(viewLifecycleOwner, { state ->
            binding.apply {
                inputEmail.error = state.emailError
                inputPassword.error = state.passwordError
            }
        })

        // Runs after the observer and subscriptions are in place, so whatever it triggers is
        // already observed.
        viewModel.onScreenOpened(authType, args.authSource, email = args.email)
        // The field is filled with the decrypted email argument.
        binding.etEmail.setText(decrypt(args.email))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
