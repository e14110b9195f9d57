/*
 * Hosts the program settings screen in a fragment whose content hands the fragment itself to
 * ProgramSettingsContent and then runs the composable it returns. The SettingsViewStateStore comes
 * from the injected factory through the viewModels delegate.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.factories3.UiEffectProvider
import javax.inject.Inject
import app.compose.settings.ProgramSettingsContent
import app.compose.settings.SettingsViewStateStore
import app.compose.settings.SettingsViewStateStoreFactory
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class NorteTixSettingsFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewStateStoreFactory

    @Inject
    lateinit var router: UiEffectProvider

    /**
     * This store is public, so code that is handed this fragment can reach it.
     */
    val viewModel: SettingsViewStateStore by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    // Screen content wrapped with its fixed compose group key
    override fun getContent(): androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(
        1634021680,
        true,
        @Composable {
            // The fragment is passed instead of the store, so the content builder decides what to
            // read from it.
            ProgramSettingsContent(
                this@NorteTixSettingsFragment
            )()
        }
    )
}
