/*
 * Hosts the agreement screen in a Compose fragment. Its view model comes from a factory producer
 * built from this fragment, and its UI is drawn by a composable that also receives the fragment.
 */
package com.jalvivo.obvibex.personaldata.screens.agreement

import agreement3.AgreementContentComposable
import agreement3.NewAgreementViewModel
import agreement3.NewAgreementViewModelFactory
import agreement3.ViewModelFactoryProvider
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.factories3.UiEffectProvider

internal class NewAgreementFragment : ComposeFragment() {

    /**
     * The view model is resolved lazily, so the factory producer runs on first access and not when
     * the fragment is constructed.
     */
    val viewModel: NewAgreementViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    @Inject
    lateinit var factory: NewAgreementViewModelFactory

    @Inject
    lateinit var tracker: UiEffectProvider

    override val content: @Composable () -> Unit get() {
        return { AgreementContentComposable(this)() }
    }
}
