package com.jalvivo.obvibex.featurescales.screens.welcome

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.navigation.ScalesRouter
import app.ui.compose2.ContentFactory
import app.ui.compose2.WelcomeScalesContent
import app.ui.compose2.WelcomeScalesViewModel
import app.ui.compose2.WelcomeScalesViewModelFactoryProvider

/**
 * Properties and the view model are read only after the fragment is attached and its lateinit
 * fields are assigned.
 */
class WelcomeScalesFragment : ComposeFragment() {

    lateinit var viewModelFactory: ContentFactory

    lateinit var scalesRouter: ScalesRouter

    /**
     * Built lazily on first read and kept in the fragment's ViewModelStore, so it survives
     * configuration changes.
     */
    private val viewModel: WelcomeScalesViewModel by viewModels(
        factoryProducer = WelcomeScalesViewModelFactoryProvider(this)
    )

    override fun content(): ComposableLambda =
        composableLambdaInstance(450232268, true, WelcomeScalesContent(this))
}
