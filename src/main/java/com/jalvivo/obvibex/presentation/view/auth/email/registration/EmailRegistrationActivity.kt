/*
 * Runs an email sign-up form with first name, last name, email and password fields. It passes
 * field text to RegistrationPresenter for validation and sign-up, and exposes callbacks the
 * presenter uses to toggle field errors, the sign-up button, a loading overlay, server error text,
 * error dialogs and the next screen. onCreate reads the RegistrationSource from the launching
 * intent, injects the presenter and gives it the source. onStart attaches the view and wires the
 * focus, text and click listeners, and onStop disposes the Rx subscriptions. The sign-up click
 * fills one shared RegistrationData instance, which startPresenter resubmits as it stands.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.jalvivo.obvibex.presentation.App
import com.jalvivo.obvibex.presentation.core.base.BaseActivity
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.util.disableError
import com.jalvivo.obvibex.presentation.util.enableError
import com.jalvivo.obvibex.presentation.util.isVisible
import com.jalvivo.obvibex.presentation.util.setGone
import com.jalvivo.obvibex.presentation.util.setVisible
import com.jalvivo.obvibex.presentation.util.textString
import com.jalvivo.obvibex.presentation.view.auth.email.congrats.RegistrationCongratsActivity
import com.jalvivo.obvibex.presentation.view.main.MainActivity
import com.jalvivo.obvibex.presentation.view.main.MainTab
import com.jalvivo.obvibex.presentation.view.shared.AuthScreenView
import com.jalvivo.obvibex.presentation.view.shared.InfoDialogFragment
import com.jalvivo.obvibex.presentation.view.shared.UnknownErrorDialog
import com.jalvivo.workoutme.R
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.activity_email_registration.*
import javax.inject.Inject

class EmailRegistrationActivity : BaseActivity(), RegistrationView, AuthScreenView {

    /**
     * Set once the email field is first touched while it shows no error, and nothing here resets
     * it, so the touch listener shows the check view at most once per activity instance.
     */
    private var emailTouched = false
    /**
     * Holds the focus and email text subscriptions; clear rather than dispose is used on it, so it
     * can be refilled on the next onStart.
     */
    private val disposables = CompositeDisposable()
    /**
     * One instance reused across attempts: the click handler overwrites its fields, and
     * startPresenter sends it as last filled, or with RegistrationData defaults before any click.
     */
    private var registrationData = RegistrationData()
    /**
     * Assigned in onCreate from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenSource: RegistrationSource
    /**
     * Each dialog is created on its first show, and later calls add that same instance in a new
     * transaction.
     */
    private var serverErrorDialog: InfoDialogFragment? = null
    private var unknownErrorDialog: UnknownErrorDialog? = null

    @Inject
    lateinit var presenter: RegistrationPresenter

    /**
     * Reads the lateinit presenter, so it works only after the inject call in onCreate.
     */
    override fun providePresenter(): BasePresenter<*> = presenter

    override fun openNextScreen() {
        // ONBOARDING starts the congrats screen as the root of a fresh task with everything behind
        // it cleared. PROFILE returns to MainActivity on the profile tab with the existing task
        // cleared. Any other source starts nothing and leaves the user here.
        val (intent, flags) = when (screenSource) {
            RegistrationSource.ONBOARDING -> Pair(RegistrationCongratsActivity.newIntent(this), Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            RegistrationSource.PROFILE -> Pair(MainActivity.newIntentWithTab(this, MainTab.TAB_PROFILE), Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            else -> return
        }
        // Assigning flags replaces any flags the intent already carried rather than adding to
        // them.
        intent.flags = flags
        startActivity(intent)
    }

    override fun setFirstNameErrorShown(isValid: Boolean) {
        // True clears the error; false enables it and sets the name message, which both name
        // fields share.
        if (isValid) firstNameInputLayout.disableError() else {
            firstNameInputLayout.enableError()
            firstNameInputLayout.error = getString(R.string.email_registration_name_error)
        }
    }

    override fun setLastNameErrorShown(isValid: Boolean) {
        if (isValid) lastNameInputLayout.disableError() else {
            lastNameInputLayout.enableError()
            lastNameInputLayout.error = getString(R.string.email_registration_name_error)
        }
    }

    override fun setEmailErrorShown(isValid: Boolean) {
        if (isValid) emailInputLayout.disableError()
        else {
            // Hiding the check view before enabling the error keeps the two from showing together;
            // bindEmailInput likewise shows the check view only when no error is enabled.
            if (emailCheckView.isVisible()) emailCheckView.setGone()
            emailInputLayout.enableError()
            emailInputLayout.error = getString(R.string.email_registration_email_error)
        }
    }

    override fun setPasswordErrorShown(isValid: Boolean) {
        if (isValid) passwordInputLayout.disableError() else {
            passwordInputLayout.enableError()
            passwordInputLayout.error = getString(R.string.email_registration_password_error)
        }
    }

    override fun setSignUpButtonEnabled(isEnabled: Boolean) {
        btnSignUp.isEnabled = isEnabled
    }

    override fun showServerError(textError: String) {
        tvServerError.text = textError
        tvServerError.setVisible()
    }

    override fun hideServerError() {
        tvServerError.setGone()
    }

    override fun showServerErrorDialog() {
        if (serverErrorDialog == null) serverErrorDialog = InfoDialogFragment.newInstance(true)
        supportFragmentManager
                .beginTransaction()
                .add(serverErrorDialog!!, "DialogFragmentTag")
                .commit()
    }

    override fun showUnknownErrorDialog() {
        if (unknownErrorDialog == null) unknownErrorDialog = UnknownErrorDialog.newInstance(true)
        supportFragmentManager
                .beginTransaction()
                .add(unknownErrorDialog!!, "DialogUnknownErrorTag")
                .commit()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // Starting a load hides any earlier server error text; stopping it leaves that text as
            // the presenter last set it.
            tvServerError.setGone()
            loadingLayout.setVisible()
        } else {
            loadingLayout.setGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_registration)
        // Injection has to precede setScreenSource below, which uses the lateinit presenter.
        App.comp().activityComponent().inject(this)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // createIntent stores the source under this same key; an intent without it makes the cast
        // fail, since null is not a RegistrationSource.
        screenSource = intent.getSerializableExtra("screen_source") as RegistrationSource
        presenter.setScreenSource(screenSource)
    }

    override fun startPresenter() {
        // Resubmits whatever registrationData holds without rereading the fields.
        presenter.signUp(screenSource, registrationData)
    }

    override fun onStart() {
        super.onStart()
        // Attaching first means that validation callbacks set off by the listeners wired below
        // already have a view to update.
        presenter.attachView(this)
        bindFocusChanges()
        bindEmailInput()
        btnSignUp.setOnClickListener {
            // apply mutates and passes the shared instance: the names are trimmed, but the email
            // and password reach the presenter exactly as typed.
            presenter.signUp(screenSource, registrationData.apply {
                firstName = etFirstName.textString().trim()
                lastName = etLastName.textString().trim()
                email = etEmail.textString()
                password = etEmailPassword.textString()
            })
        }
    }

    private fun bindFocusChanges() {
        // Clearing first drops subscriptions left from an earlier start. It must run before
        // bindEmailInput adds its own, or that subscription would be disposed at once.
        disposables.clear()
        firstNameFocusChange()
        lastNameFocusChange()
        emailFocusChange()
        passwordFocusChange()
    }


    private fun firstNameFocusChange() {
        // skipInitialValue drops the focus state reported on subscribe, so only real focus changes
        // are handled. Each change replaces the previous inner stream through switchMap, and the
        // current one stays subscribed until onStop clears the disposables.
        disposables.add(RxView.focusChanges(etFirstName).skipInitialValue().map { hasFocus ->
            if (!hasFocus) presenter.validateFirstName(etFirstName.textString())
            // The map returns the focus flag unchanged, so validation on blur is only a side
            // effect before switchMap picks the handler stream.
            hasFocus
        }.switchMap(FirstNameFocusHandler(etFirstName, firstNameInputLayout, this))
                .subscribe { })
    }

    private fun lastNameFocusChange() {
        // Same chain as the first name field, using the last name validator and handler.
        disposables.add(RxView.focusChanges(etLastName).skipInitialValue().map { hasFocus ->
            if (!hasFocus) presenter.validateLastName(etLastName.textString())
            hasFocus
        }.switchMap(LastNameFocusHandler(etLastName, lastNameInputLayout, this))
                .subscribe { })
    }


    private fun emailFocusChange() {
        // On blur validateEmail runs first, and a failing result hides the check view through
        // setEmailErrorShown.
        disposables.add(RxView.focusChanges(etEmail).skipInitialValue().map { hasFocus ->
            if (!hasFocus) presenter.validateEmail(etEmail.textString())
            hasFocus
        }.switchMap(EmailFocusHandler(etEmail, emailInputLayout, this))
                .subscribe { })
    }

    private fun passwordFocusChange() {
        disposables.add(RxView.focusChanges(etEmailPassword).skipInitialValue().map { hasFocus ->
            if (!hasFocus) presenter.validatePassword(etEmailPassword.textString())
            hasFocus
        }.switchMap(PasswordFocusHandler(etEmailPassword, passwordInputLayout, this))
                .subscribe { })
    }

    // Clears the field's error while it is being edited and revalidates it once editing goes on without focus.
    class FirstNameFocusHandler(
            private val view: TextView,
            private val layout: TextInputLayout,
            private val activity: EmailRegistrationActivity
    ) : Function<Boolean, Observable<Unit>> {

        /**
         * Traced for focus gained (true): each edit clears an enabled error, then skipWhile drops
         * it because its predicate never turns false, so nothing is validated. Traced for focus
         * lost (false): map does nothing, skipWhile passes every edit, and each text change,
         * including one made in code, reruns validateFirstName. doOnEach also fires on completion
         * or error, not just on edits.
         */
        override fun apply(hasFocus: Boolean): Observable<Unit> {
            return RxTextView.textChanges(view)
                    .skipInitialValue()
                    .map { if (hasFocus && layout.isErrorEnabled) layout.disableError() }
                    .skipWhile { hasFocus }
                    .doOnEach { activity.presenter.validateFirstName(activity.etFirstName.textString()) }
        }
    }

    class LastNameFocusHandler(
            private val view: TextView,
            private val layout: TextInputLayout,
            private val activity: EmailRegistrationActivity
    ) : Function<Boolean, Observable<Unit>> {

        /**
         * Same stream as FirstNameFocusHandler, revalidating through validateLastName.
         */
        override fun apply(hasFocus: Boolean): Observable<Unit> {
            return RxTextView.textChanges(view)
                    .skipInitialValue()
                    .map { if (hasFocus && layout.isErrorEnabled) layout.disableError() }
                    .skipWhile { hasFocus }
                    .doOnEach { activity.presenter.validateLastName(activity.etLastName.textString()) }
        }
    }


    class EmailFocusHandler(
            private val view: TextView,
            private val layout: TextInputLayout,
            private val activity: EmailRegistrationActivity
    ) : Function<Boolean, Observable<Unit>> {

        /**
         * Same stream as FirstNameFocusHandler, revalidating through validateEmail.
         */
        override fun apply(hasFocus: Boolean): Observable<Unit> {
            return RxTextView.textChanges(view)
                    .skipInitialValue()
                    .map { if (hasFocus && layout.isErrorEnabled) layout.disableError() }
                    .skipWhile { hasFocus }
                    .doOnEach { activity.presenter.validateEmail(activity.etEmail.textString()) }
        }
    }

    class PasswordFocusHandler(
            private val view: TextView,
            private val layout: TextInputLayout,
            private val activity: EmailRegistrationActivity
    ) : Function<Boolean, Observable<Unit>> {

        /**
         * Same stream as FirstNameFocusHandler, revalidating through validatePassword.
         */
        override fun apply(hasFocus: Boolean): Observable<Unit> {
            return RxTextView.textChanges(view)
                    .skipInitialValue()
                    .map { if (hasFocus && layout.isErrorEnabled) layout.disableError() }
                    .skipWhile { hasFocus }
                    .doOnEach { activity.presenter.validatePassword(activity.etEmailPassword.textString()) }
        }
    }

    // Shows the email check view on the first touch and hides it again as soon as the text changes.
    private fun bindEmailInput() {
        etEmail.setOnTouchListener { _, _ ->
            if (!emailTouched && !emailInputLayout.isErrorEnabled) {
                emailCheckView.setVisible()
                emailTouched = true
            }
            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // focus and cursor handling.
            false
        }
        // textChanges emits the current text on subscribe, so on a later onStart with emailTouched
        // already true the check view is hidden at once.
        disposables.add(RxTextView.textChanges(etEmail).subscribe {
            if (emailTouched) emailCheckView.setGone()
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing stops the focus and text streams so no handler calls the presenter while
        // stopped. The click listener is not held in disposables and is set again on the next
        // start.
        disposables.clear()
    }

    companion object {
        /**
         * Puts the source under the key onCreate reads and casts back to RegistrationSource.
         */
        fun createIntent(context: Context, source: RegistrationSource) = Intent(context, EmailRegistrationActivity::class.java).apply {
            putExtras(Bundle().apply { putSerializable("screen_source", source) })
        }
    }
}
