package com.jalvivo.obvibex.feedback.screens.contactus

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeDialogFragment
import app.contactus.ContactUsDialogArgs
import app.contactus.ContactUsScreenFactory
import app.ui.compose7.ContactUsLambda

class ContactUsDialogFragment : ComposeDialogFragment() {

    lateinit var featureFactory: ContactUsFeature.ContactUsFeatureFactory

    /**
     * Reading this throws if the fragment was opened without navigation arguments.
     */
    private val args by navArgs<ContactUsDialogArgs>()

    /**
     * Lazily created and scoped to this dialog's ViewModelStore.
     */
    private val viewModel: ContactUsFeature by viewModels(
        factoryProducer = ContactUsScreenFactory(this, 0)
    )

    override fun dialogContent(): ComposableLambda =
        composableLambdaInstance(571520554, true, ContactUsLambda(1, this))
}
