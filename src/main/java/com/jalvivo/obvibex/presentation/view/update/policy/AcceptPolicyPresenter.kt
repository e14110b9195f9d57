package com.jalvivo.obvibex.presentation.view.update.policy

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The policy update screen's presenter: the link opens the privacy policy, and accepting goes on to
 * the main screen.
 */
class AcceptPolicyPresenter @Inject constructor() : BasePresenter<AcceptPolicyView>() {

    fun onPrivacyPolicyClicked() {
        view?.openPrivacyPolicy()
    }

    fun onAcceptPoliciesClicked() {
        view?.openMainScreen()
    }
}
