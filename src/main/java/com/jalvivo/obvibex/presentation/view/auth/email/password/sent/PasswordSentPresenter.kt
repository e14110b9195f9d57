package com.jalvivo.obvibex.presentation.view.auth.email.password.sent

import com.jalvivo.obvibex.presentation.core.mvp.BasePresenter
import javax.inject.Inject

/**
 * The "password email sent" screen's presenter; the screen hands the email back and closes
 * itself, so the tap asks nothing more of it.
 */
class PasswordSentPresenter @Inject constructor() : BasePresenter<PasswordSentActivity>() {

    fun onGotItClicked() = Unit
}
