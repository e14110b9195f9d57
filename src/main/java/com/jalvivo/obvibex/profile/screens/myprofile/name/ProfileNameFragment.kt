package com.jalvivo.obvibex.profile.screens.myprofile.name

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import profilename.PersonalProgramAction
import profilename.ProfileNameStore
import app.health.notice.ProfileNameContent

internal class ProfileNameFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: PersonalProgramAction
    /**
     * Built on first read and kept across configuration changes, so viewModelFactory must be
     * injected before that read.
     */
    private val viewModel: ProfileNameStore by viewModels { viewModelFactory }

    /**
     * Keep this key fixed because it identifies the content's composition group.
     */
    override val content: @Composable () -> Unit
        get() = { ProfileNameContent(this).invoke(currentComposer, 0) }
}
