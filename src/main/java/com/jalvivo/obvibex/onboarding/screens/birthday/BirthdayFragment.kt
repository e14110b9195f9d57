/*
 * Shows the birthday onboarding screen, driven by the state of a fragment-scoped store.
 */
package com.jalvivo.obvibex.onboarding.screens.birthday

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import birthday.ui.BirthdayScreen
import androidx.compose.runtime.collectAsState
import common.viewmodel.SimpleViewModelProviderFactory
import app.onboarding.birthday.BirthdayStore
import app.onboarding.birthday.BirthdayStore_Factory as BirthdayStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BirthdayFragment : ComposeFragment() {

    @Inject
    lateinit var navigator: BirthdayStoreFactory

    /**
     * Reading navigator here requires injection to be done before first access; get() supplies the
     * store instance.
     */
    private val viewModel: BirthdayStore by viewModels(factoryProducer = { SimpleViewModelProviderFactory { navigator.get() } })

    /**
     * Recomposes on each state emission; the screen receives only the current value, not the
     * store.
     */
    override val content: @Composable () -> Unit
        get() = { BirthdayScreen(viewModel.stateFlow.collectAsState().value) }
}
