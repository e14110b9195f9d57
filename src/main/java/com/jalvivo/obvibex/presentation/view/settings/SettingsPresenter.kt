/*
 * Forwards each settings option tap straight to the matching view call; it keeps no state, and
 * with no view attached every call does nothing.
 */
package com.jalvivo.obvibex.presentation.view.settings

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import javax.inject.Inject

/**
 * The settings screen's presenter: each option tapped opens what it names.
 */
class SettingsPresenter @Inject constructor() : BasePresenter<SettingsView>() {

    /**
     * Nothing to prepare on start, as the presenter holds no data.
     */
    fun start() = Unit

    fun onAboutClicked() {
        view?.showAboutDialog()
    }

    fun onTermsAndConditionsClicked() {
        view?.openTermsAndConditions()
    }

    fun onPrivacyPolicyClicked() {
        view?.openPrivacyPolicy()
    }

    fun onPersonalDataClicked() {
        view?.openPersonalData()
    }

    fun onDebugConsoleRequested() {
        view?.showDebugConsole()
    }
}
