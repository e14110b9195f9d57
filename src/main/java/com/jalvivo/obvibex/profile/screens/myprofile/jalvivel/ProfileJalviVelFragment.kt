package com.jalvivo.obvibex.profile.screens.myprofile.jalvivel

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.profile.jalvivel.SolreDexViewStateMapperFactory
import profilefocus.ProfileJalviVelContent
import viewmodel.lazyViewModel

class ProfileJalviVelFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SolreDexViewStateMapperFactory

    /**
     * Reading viewModelFactory before injection throws UninitializedPropertyAccessException, so
     * the lambda must not run until the fragment is injected.
     */
    private val viewModel = lazyViewModel { viewModelFactory }

    /**
     * Keep this key fixed because it identifies the content's composition group.
     */
    override val content: @Composable () -> Unit
        get() = { ProfileJalviVelContent(this).invoke(currentComposer, 0) }
}
