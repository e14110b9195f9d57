/*
 * Hosts the bad-habits onboarding screen in a fragment and hands a fragment-scoped view model to
 * the composable content.
 */
package com.jalvivo.obvibex.onboarding.screens.badhabits

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.onboarding.badhabits.BadHabitsViewModel
import app.onboarding.badhabits.BadHabitsViewModelFactoryProvider
import app.onboarding.badhabits.BadHabitsViewStateFactory
import app.onboarding.badhabits.BadHabitsScreen
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class BadHabitsFragment : ComposeFragment() {

    @Inject
    lateinit var navigator: BadHabitsViewStateFactory

    /**
     * Created lazily on first read and kept across configuration changes; the provider built from
     * this fragment supplies the factory.
     */
    private val viewModel: BadHabitsViewModel by viewModels(factoryProducer = BadHabitsViewModelFactoryProvider(this))

    override val content: @Composable () -> Unit
        get() = { BadHabitsScreen(viewModel) }
}
