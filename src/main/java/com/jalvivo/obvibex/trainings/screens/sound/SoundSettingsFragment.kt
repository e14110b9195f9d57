/*
 * Shows the sound settings screen as Compose content, backed by a fragment-scoped view model built
 * from an injected factory.
 */
package com.jalvivo.obvibex.trainings.screens.sound

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import soundsettings.SoundSettingsContent
import soundsettings.SoundSettingsViewModel
import soundsettings.SoundSettingsViewModelFactory

internal class SoundSettingsFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: SoundSettingsViewModelFactory

    /**
     * Built lazily on first read, so viewModelFactory must already be injected by then. Reading it
     * earlier throws, because the lateinit is still uninitialized.
     */
    private val viewModel: SoundSettingsViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    override val content: @Composable () -> Unit get() = {
        SoundSettingsContent(
            viewModel = viewModel
        )
    }
}
