/*
 * Hosts a Compose screen in a fragment: the view model is built lazily through a factory producer
 * made from this fragment, and the content lambda renders the screen content built from the same
 * fragment.
 */
package com.jalvivo.obvibex.featurescales.screens.auth

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.lanveto.LanveToScreenContent
import app.lanveto.LanveToViewModelFactory
import app.lanveto.LanveToViewModelProvider
import app.lanveto.UiEffectsStore
import app.compose2.ComposeFragment
import app.location3.LocationSettingsChecker

class LanveToFragment : ComposeFragment() {

    /**
     * Lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: LanveToViewModelFactory

    lateinit var analytics: LocationSettingsChecker

    internal val viewModel by viewModels<UiEffectsStore>(factoryProducer = LanveToViewModelProvider(this))

    /**
     * The getter returns a fresh lambda on each read; it calls the composable that
     * LanveToScreenContent builds for this fragment.
     */
    override val content: @Composable () -> Unit get() = { LanveToScreenContent(this)() }
}
