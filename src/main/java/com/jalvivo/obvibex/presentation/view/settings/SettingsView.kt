package com.jalvivo.obvibex.presentation.view.settings

/**
 * The settings screen as its presenter drives it.
 */
interface SettingsView {

    fun showAboutDialog()

    fun openTermsAndConditions()

    fun openPrivacyPolicy()

    fun openPersonalData()

    fun showDebugConsole()
}
