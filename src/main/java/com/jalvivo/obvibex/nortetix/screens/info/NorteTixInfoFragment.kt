/*
 * Displays the InfoScreensNav composable as the fragment's content, with a
 * PersonalProgramInfoViewModel scoped to this fragment.
 */
package com.jalvivo.obvibex.nortetix.screens.info

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import programinfo.InfoScreensNav
import programinfo.PersonalProgramInfoViewModel
import programinfo.PersonalProgramInfoViewModelFactory
import ui.BaseComposeFragment

internal class NorteTixInfoFragment : BaseComposeFragment() {

    /**
     * This factory must be injected before the view model is read, because viewModels builds it
     * from the factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: PersonalProgramInfoViewModelFactory

    private val viewModel: PersonalProgramInfoViewModel by viewModels { viewModelFactory }

    override fun content(): @Composable () -> Unit = {
        InfoScreensNav()
    }
}
