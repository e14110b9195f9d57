/*
 * Shows the profile height screen by passing this fragment, whose viewModel is public, to
 * ProfileHeightContent.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.height

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import profileheight.ProfileHeightContent
import profile.height.ProfileHeightStore
import profile.height.ProfileHeightStoreFactory

class ProfileHeightFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: ProfileHeightStoreFactory
    /**
     * The store is created on first access and kept for the fragment's lifetime, so
     * viewModelFactory must already be injected by then.
     */
    val viewModel: ProfileHeightStore by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { ProfileHeightContent(this).invoke(currentComposer, 0) }
}
