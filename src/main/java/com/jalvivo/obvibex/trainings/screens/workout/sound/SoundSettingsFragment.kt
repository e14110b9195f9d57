/*
 * Hosts the sound settings screen as a Compose fragment: an injected factory builds a
 * SoundSettingsViewModel scoped to this fragment, and createContent passes that view model to
 * SoundSettingsContent.
 */
package com.jalvivo.obvibex.trainings.screens.workout.sound

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import factory.ViewModelFactory
import javax.inject.Inject
import soundscreen.SoundSettingsContent
import soundviewmodel.SoundSettingsViewModel

class SoundSettingsFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<SoundSettingsViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createContent(): @Composable () -> Unit = {
        SoundSettingsContent(viewModel = viewModel)
    }
}
