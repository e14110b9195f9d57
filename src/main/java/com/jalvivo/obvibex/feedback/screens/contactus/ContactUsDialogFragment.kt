/*
 * Shows the contact-us dialog in Compose, rendering each state emitted by a ContactUsFeature that
 * viewModels creates through a ContactUsScreenFactory built from this dialog fragment.
 */
package com.jalvivo.obvibex.feedback.screens.contactus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeDialogFragment
import app.contactus.ContactUsDialogArgs
import app.contactus.ContactUsScreenFactory
import app.contactus.ContactUsDialog

class ContactUsDialogFragment : ComposeDialogFragment() {

    lateinit var featureFactory: ContactUsFeature.ContactUsFeatureFactory

    /**
     * Resolved lazily from the fragment arguments on first access; navArgs throws if the fragment
     * has no arguments.
     */
    internal val args by navArgs<ContactUsDialogArgs>()

    private val viewModel: ContactUsFeature by viewModels(
        factoryProducer = ContactUsScreenFactory(this, 0)
    )

    override val content: @Composable () -> Unit get() = {
        ContactUsDialog(uiState = viewModel.stateFlow.collectAsState().value)
    }
}
