/*
 * Compose fragment that renders ConsentContent with a fragment-scoped view model. It forwards
 * every user action emitted by that content to the presenter.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.consent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import limitationsconsent.ConsentPresenter
import limitationsconsent.ConsentViewModel
import ui.BaseComposeFragment

public class ProfileLimitationsConsentFragment(
) : BaseComposeFragment() {
    /**
     * Must be set before any action is emitted, because the callback reads it only when an action
     * arrives.
     */
    public lateinit var presenter: ConsentPresenter

    private val viewModel: ConsentViewModel by viewModels { ConsentViewModel.Factory }

    override fun content(): @Composable () -> Unit = {
        ConsentContent(viewModel) { action -> presenter.onAction(action) }
    }
}
