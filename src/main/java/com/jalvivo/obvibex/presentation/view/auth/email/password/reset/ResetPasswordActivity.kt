/*
 * Screen where the user enters an email to request a password reset, serving as the view for
 * ResetPasswordPresenter. onCreate injects the presenter, reads the extras written by newIntent
 * and attaches the view. onStart wires the send button, the toolbar arrow and an Rx focus and text
 * pipeline, and onStop disposes that pipeline, so it is rebuilt on every start. The presenter then
 * drives the UI through the view methods for loading, errors, dialogs and navigation.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.password.reset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.jalvivo.obvibex.presentation.App
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.core.mvp.BaseView
import com.jalvivo.obvibex.presentation.utils.getText
import com.jalvivo.obvibex.presentation.utils.hide
import com.jalvivo.obvibex.presentation.utils.hideError
import com.jalvivo.obvibex.presentation.utils.show
import com.jalvivo.obvibex.presentation.utils.showError
import com.jalvivo.obvibex.presentation.view.auth.email.password.sent.PasswordSentActivity
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.obvibex.presentation.view.shared.AuthScreenView
import com.jalvivo.obvibex.presentation.view.shared.InfoDialogFragment
import com.jalvivo.obvibex.presentation.view.shared.UnknownErrorDialog
import com.jalvivo.workoutme.R
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_forgot_password.*

class ResetPasswordActivity :
        BaseActivity(), BaseView, ResetPasswordView, AuthScreenView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    // Assigned in setupListeners during onStart and disposed in onStop, so onStop depends on
    // onStart having run first.
    private lateinit var inputDisposable: Disposable

    private lateinit var screenSource: RegistrationSource

    override fun providePresenter(): BasePresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        App.appComponent().presentationComponent().inject(this)
        // Cast without a null check, so the starting intent must carry this extra, as newIntent
        // does.
        screenSource = intent.getSerializableExtra(ARG_SCREEN_SOURCE) as RegistrationSource
        presenter.attachView(this)
        // Only a non-empty email is copied in; null or empty leaves the field as it is.
        intent.getStringExtra(ARG_EMAIL).let { receivedEmail ->
            if (!receivedEmail.isNullOrEmpty()) {
                etEmail.setText(receivedEmail)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        inputDisposable.dispose()
    }

    private fun setupListeners() {
        // The button and submitEmail both send whatever text the field holds at that moment.
        btnSend.setOnClickListener { presenter.sendResetEmail(getText(etEmail), screenSource) }
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Each focus change starts a fresh text-change stream in FocusChangeMapper, and switchMap
        // drops the stream from the previous focus state.
        val inputView: TextView = etEmail
        // Validates the email when the field loses focus and on text changes while it is focused
        inputDisposable = RxView.focusChanges(inputView)
                .skipInitialValue()
                .map {
                    // Losing focus validates the current text at once; the Boolean passes on
                    // unchanged so the mapper knows the new focus state.
                    if (!it) {
                        presenter.validateEmail(getText(etEmail))
                    }
                    it
                }
                .switchMap(FocusChangeMapper(inputView, inputEmail, this))
                .subscribe { }
    }

    override fun submitEmail() {
        val email = getText(etEmail)
        presenter.sendResetEmail(email, screenSource)
    }

    // FLAG_ACTIVITY_FORWARD_RESULT hands any result set by PasswordSentActivity to whoever started
    // this screen for a result, and finish removes this screen from the back stack.
    override fun openPasswordSent() {
        startActivity(
                PasswordSentActivity.newIntent(this, etEmail.text.toString()).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        finish()
    }

    override fun showDialog() {
        supportFragmentManager.beginTransaction()
                .add(InfoDialogFragment.newInstance(true), DIALOG_FRAGMENT_TAG)
                .commit()
    }

    override fun showUnknownError() {
        supportFragmentManager.beginTransaction()
                .add(UnknownErrorDialog.newInstance(true), DIALOG_UNKNOWN_ERROR_TAG)
                .commit()
    }

    override fun setLoading(isLoading: Boolean) {
        // Only the text field is locked here; the button's state is set separately through
        // setSendButtonEnabled.
        etEmail.isEnabled = !isLoading
        if (isLoading) {
            layoutLoading.show()
        } else {
            layoutLoading.hide()
        }
    }

    override fun showServerError(error: String) {
        tvServerError.text = error
        tvServerError.show()
    }

    override fun hideServerError() {
        tvServerError.hide()
    }

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        btnSend.isEnabled = isEnabled
    }

    override fun setEmailErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            inputEmail.hideError()
        } else {
            inputEmail.showError()
            inputEmail.error = getString(R.string.email_registration_email_error)
        }
    }

    class FocusChangeMapper(
            private val editView: TextView,
            private val inputLayout: TextInputLayout,
            private val activity: ResetPasswordActivity
    ) : Function<Boolean, Observable<Unit>> {

        /**
         * switchMap disposes the text-change stream from the previous focus change when the
         * focus changes again.
         */
        override fun apply(hasFocus: Boolean): Observable<Unit> {

            return RxTextView.textChanges(editView)
                    .skipInitialValue()
                    .map {
                        // While the field is focused, typing only clears a shown error and
                        // validates nothing.
                        if (hasFocus) {
                            if (inputLayout.isErrorEnabled) {
                                inputLayout.hideError()
                            }
                        }
                    }.skipWhile(FocusPredicate(hasFocus))
                    .doOnEach {
                        // skipWhile drops every item when hasFocus is true, so this runs only for
                        // text changes made while the field is unfocused. For example, once focus
                        // is lost, a later setText on the field triggers validation again.
                        // doOnEach also fires for completion and error notifications.
                        activity.presenter.validateEmail(getText(activity.etEmail))
                    }
        }

        /**
         * Gives the same answer for every item, so skipWhile either drops the whole stream
         * (focused) or none of it (unfocused).
         */
        class FocusPredicate(private val hasFocus: Boolean) : Predicate<Unit> {
            override fun test(t: Unit): Boolean {
                return hasFocus
            }
        }
    }


    companion object {

        private const val ARG_EMAIL = "email"
        private const val ARG_SCREEN_SOURCE = "screenSource"
        private const val DIALOG_FRAGMENT_TAG = "DialogFragmentTag"
        private const val DIALOG_UNKNOWN_ERROR_TAG = "DialogUnknownErrorTag"

        /**
         * The extras use the same keys that onCreate reads back.
         */
        fun newIntent(activity: Activity, email: String, screen: RegistrationSource) = Intent(activity, ResetPasswordActivity::class.java).apply {
            putExtra(ARG_EMAIL, email)
            putExtra(ARG_SCREEN_SOURCE, screen)
        }
    }
}
