/*
 * Shows the sleep stats dashboard from a fragment-scoped store built with the navigation argument
 * callSource, which is also passed to the content.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.sleep

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import sleep.dashboard.SleepStatsDashboardFragmentArgs

class SleepStatsDashboardFragment : ComposeFragment() {

    @Inject
    internal lateinit var storeFactory: SleepStatsDashboardStore.Factory

    override val content: @Composable () -> Unit
        get() = { SleepStatsDashboardContent(viewModel, navArgs.callSource) }
    val navArgs: SleepStatsDashboardFragmentArgs by navArgs()
    /**
     * The initializer runs only if the ViewModelStore has no instance yet, so storeFactory must be
     * injected and arguments set before first read.
     */
    internal val viewModel: SleepStatsDashboardStore by viewModels {
        viewModelFactory {
            initializer { storeFactory.create(navArgs.callSource) }
        }
    }
}
