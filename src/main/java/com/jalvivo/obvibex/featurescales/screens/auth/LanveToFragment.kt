package com.jalvivo.obvibex.featurescales.screens.auth

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.lanveto.LanveToScreenContent
import app.lanveto.LanveToViewModelFactory
import app.lanveto.LanveToViewModelProvider
import app.lanveto.UiEffectsStore
import app.compose2.ComposeFragment
import app.location3.LocationSettingsChecker

class LanveToFragment : ComposeFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: LanveToViewModelFactory

    lateinit var analytics: LocationSettingsChecker

    /**
     * The view model is created lazily on first access and kept across this fragment's
     * configuration changes.
     */
    private val viewModel by viewModels<UiEffectsStore>(factoryProducer = LanveToViewModelProvider(this))

    override fun getContent(): ComposableLambda =
        composableLambdaInstance(-1782766814, true, LanveToScreenContent(this))
}
