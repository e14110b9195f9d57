package com.jalvivo.obvibex.presentation.view.update.policy

/**
 * The policy update screen as its presenter drives it.
 */
interface AcceptPolicyView {

    fun setProgressVisible(isVisible: Boolean)

    fun showNetworkError()

    fun showUnknownError()

    fun openPrivacyPolicy()

    fun openMainScreen()
}
