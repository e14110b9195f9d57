/*
 * Shows the name screen with the latest state of a fragment-scoped ProfileNameStore, redrawing as
 * its stateFlow emits.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.name

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.profilename.ProfileNameStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import nameScreen.NameScreen
import profilename.ProfileNameStore

internal class ProfileNameFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ProfileNameStoreFactory
    /**
     * The store is built on first access by SimpleViewModelProviderFactory wrapping the injected
     * factory, so viewModelFactory must be set before content first composes.
     */
    private val viewModel: ProfileNameStore by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { NameScreen(viewModel.stateFlow.collectAsState().value) }
}
