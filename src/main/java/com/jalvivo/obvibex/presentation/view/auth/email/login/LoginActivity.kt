/*
 * Runs an email and password sign-in screen that passes user actions to an injected presenter and
 * draws whatever the presenter asks for through the LoginView callbacks. onCreate reads the
 * RegistrationSource extra, injects dependencies, wires the click listeners and then attaches the
 * view. Every action hands that source on to the presenter or to the next screen. While the screen
 * is started, focus and text streams of the two fields drive presenter validation, and onStop
 * drops them. A result from the reset-password screen refills the email field.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvivo.obvibex.presentation.App
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.utils.ActivityUtils
import com.jalvivo.obvibex.presentation.utils.hide
import com.jalvivo.obvibex.presentation.utils.hideError
import com.jalvivo.obvibex.presentation.utils.show
import com.jalvivo.obvibex.presentation.utils.showError
import com.jalvivo.obvibex.presentation.utils.textOf
import com.jalvivo.obvibex.presentation.view.auth.email.congrats.RegistrationCongratsActivity
import com.jalvivo.obvibex.presentation.view.auth.email.password.reset.ResetPasswordActivity
import com.jalvivo.obvibex.presentation.view.auth.email.registration.EmailRegistrationActivity
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.obvibex.presentation.view.main.MainActivity
import com.jalvivo.obvibex.presentation.view.main.MainTab
import com.jalvivo.obvibex.presentation.view.shared.InfoDialogFragment
import com.jalvivo.obvibex.presentation.view.shared.UnknownErrorDialog
import com.jalvivo.workoutme.R
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), LoginView {

    @Inject
    override lateinit var presenter: SubscriptionPresenter

    // Holds the focus and text subscriptions. They are cleared in onStop and rebuilt in onStart,
    // so they run only while the screen is started.
    private val disposables = CompositeDisposable()
    // Set from the intent extra in onCreate. The cast fails if the extra is absent, so this screen
    // should be started with an Intent from createIntent.
    private lateinit var screenSource: RegistrationSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Injection has to come before presenter is touched, which first happens in attachView and
        // in the click listeners.
        App.appComponent().activityComponent().inject(this)
        screenSource = intent.getSerializableExtra(EXTRA_SCREEN_SOURCE) as RegistrationSource
        tvAuthEmail.text = getString(R.string.auth_btn_continue)
        tvAuthWeChat.text = getString(R.string.auth_btn_continue_with_wechat)
        bindClickListeners()
        presenter.attachView(this)
    }

    private fun bindClickListeners() {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        btnForgotPass.setOnClickListener {
            // The presenter is told first, then the reset screen opens with the current email
            // text. Its result comes back in onActivityResult under REQUEST_CODE_RESET_PASSWORD.
            presenter.onForgotPasswordClick(screenSource)
            startActivityForResult(
                ResetPasswordActivity.newIntent(this, etEmail.textOf(), screenSource),
                REQUEST_CODE_RESET_PASSWORD
            )
        }
        btnEmailAuth.setOnClickListener {
            // Both field values are read at click time. Whether this button can be pressed is left
            // to the presenter through setEmailAuthEnabled.
            presenter.login(
                LoginCredentials(etEmail.textOf(), etPassword.textOf()),
                screenSource
            )
        }
        btnWeChatAuth.setOnClickListener { presenter.onWeChatClick(screenSource) }
        btnSignUp.setOnClickListener {
            startActivity(EmailRegistrationActivity.createIntent(this, screenSource))
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribing here, not in onCreate, pairs with the clear in onStop, so returning to the
        // screen subscribes again.
        observeFocusChanges()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_RESET_PASSWORD -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The email field is refilled only for RESULT_OK with a non-null Intent, using
                    // its "email" extra.
                    data?.let { etEmail.setText(it.getStringExtra("email")) }
                }
            }
        }
    }

    private fun observeFocusChanges() {
        // Clearing first keeps a second call from stacking duplicate subscriptions.
        disposables.clear()
        // On focus loss the email is validated at once and mapped to false. switchMap then swaps
        // in a text stream that validates every later change, including programmatic setText. On
        // focus gain (true), skipWhile drops every change, so typing only hides a shown error.
        disposables.add(
            etEmail.focusChanges().skipInitialValue()
                .map { hasFocus ->
                    if (!hasFocus) presenter.validateEmail(etEmail.textOf())
                    hasFocus
                }
                // While focused, typing only clears a shown error; without focus every change is validated
                .switchMap { hasFocus ->
                    etEmail.textChanges().skipInitialValue()
                        .map { if (hasFocus && inputEmail.isErrorEnabled) inputEmail.hideError() }
                        .skipWhile { hasFocus }
                        .doOnEach { presenter.validateEmail(etEmail.textOf()) }
                }
                .subscribe { }
        )
        // Same focus and text scheme as the email block, applied to the password field and its
        // validation.
        disposables.add(
            etPassword.focusChanges().skipInitialValue()
                .map { hasFocus ->
                    if (!hasFocus) presenter.validatePassword(etPassword.textOf())
                    hasFocus
                }
                .switchMap { hasFocus ->
                    etPassword.textChanges().skipInitialValue()
                        .map { if (hasFocus && inputPassword.isErrorEnabled) inputPassword.hideError() }
                        .skipWhile { hasFocus }
                        .doOnEach { presenter.validatePassword(etPassword.textOf()) }
                }
                .subscribe { }
        )
    }

    override fun showServerError(error: String) {
        tvServerError.text = error
        tvServerError.show()
    }

    override fun hideServerError() {
        tvServerError.hide()
    }

    override fun openMain(screenTab: MainTab) {
        ActivityUtils.start(this, MainActivity.createIntent(this, screenTab))
    }

    // btnEmailAuth is left out of this list, so its enabled state stays under setEmailAuthEnabled
    // alone.
    override fun setLoading(loading: Boolean) {
        listOf(
            etEmail,
            etPassword,
            btnWeChatAuth,
            btnSignUp,
            btnForgotPass
        ).forEach { it.isEnabled = !loading }
        if (loading) {
            layoutLoading.show()
        } else {
            layoutLoading.hide()
        }
    }

    override fun showUnknownErrorDialog() {
        // Each call commits a fresh dialog instance under a fixed tag.
        supportFragmentManager.beginTransaction()
            .add(UnknownErrorDialog.newInstance(true), "DialogUnknownErrorTag")
            .commit()
    }

    override fun showDialog() {
        supportFragmentManager.beginTransaction()
            .add(InfoDialogFragment.newInstance(true), "DialogFragmentTag")
            .commit()
    }

    override fun setEmailAuthEnabled(enabled: Boolean) {
        btnEmailAuth.isEnabled = enabled
    }

    // The parameter is true when the input is valid. True clears the error and false shows it with
    // the email message.
    override fun setEmailErrorVisible(valid: Boolean) {
        if (valid) {
            inputEmail.hideError()
        } else {
            inputEmail.showError()
            inputEmail.error = getString(R.string.email_registration_email_error)
        }
    }

    // Mirrors setEmailErrorVisible for the password field with its own message.
    override fun setPasswordErrorVisible(valid: Boolean) {
        if (valid) {
            inputPassword.hideError()
        } else {
            inputPassword.showError()
            inputPassword.error = getString(R.string.email_registration_password_error)
        }
    }

    override fun openRegistrationCongrats() {
        ActivityUtils.start(this, RegistrationCongratsActivity.createIntent(this))
    }

    // The companion object is named IntentFactory and holds the keys this activity reads back
    // itself.
    companion object IntentFactory {

        /**
         * Matched in onActivityResult to tell the reset-password result from any other.
         */
        private const val REQUEST_CODE_RESET_PASSWORD = 1001

        private const val EXTRA_SCREEN_SOURCE = "screen_source"

        /**
         * This builder puts the RegistrationSource into the extra that onCreate casts back, so
         * starting the screen through it keeps that cast from failing.
         */
        fun createIntent(
            context: Context,
            source: RegistrationSource
        ): Intent = Intent(context, LoginActivity::class.java)
            .apply { putExtra(EXTRA_SCREEN_SOURCE, source) }
    }
}
