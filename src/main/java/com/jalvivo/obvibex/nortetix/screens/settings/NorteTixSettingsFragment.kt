package com.jalvivo.obvibex.nortetix.screens.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.factories3.UiEffectProvider
import javax.inject.Inject
import app.compose.settings.ProgramSettingsContent
import app.compose.settings.SettingsViewStateStore
import app.compose.settings.SettingsViewStateStoreFactory
import app.compose2.ComposeFragment

internal class NorteTixSettingsFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewStateStoreFactory

    /**
     * The router is handed straight to the content, so it must be injected before the composable
     * runs, or reading the lateinit property throws.
     */
    @Inject
    lateinit var router: UiEffectProvider

    /**
     * Scoped to this fragment and built by viewModelFactory on first access.
     */
    private val viewModel: SettingsViewStateStore by viewModels { viewModelFactory }

    // Screen content wrapped with its fixed compose group key
    override fun getContent(): androidx.compose.runtime.internal.ComposableLambdaImpl = androidx.compose.runtime.internal.ComposableLambdaImpl(
        1634021680,
        true,
        @Composable {
            ProgramSettingsContent(
                router = router
            )
        }
    )
}
