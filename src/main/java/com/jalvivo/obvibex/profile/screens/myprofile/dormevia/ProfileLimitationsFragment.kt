/*
 * Hosts the limitations screen in Compose: the change source comes from the navigation arguments,
 * the injected factory turns it into a view model on first access, and the screen content
 * composable renders from this fragment.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.profile.limitations.LimitationsScreenContent
import app.profile.limitations.ProfileLimitationsFragmentArgs as ProfileLimitationsArgs
import app.compose2.ComposeFragment

class ProfileLimitationsFragment : ComposeFragment() {
    /**
     * Parsed lazily, so the source is only read once the view model is first requested.
     */
    private val navArgs by navArgs<ProfileLimitationsArgs>()

    /**
     * Must be injected before viewModel is first read, because the factory lambda dereferences it.
     */
    @Inject
    lateinit var viewModelFactory: LimitationsViewModel.ViewModelFactory
    /**
     * viewModels keeps the instance in the fragment's store, so the factory runs only when no
     * instance exists yet; for example, a rotation reuses the existing one.
     */
    val viewModel: LimitationsViewModel by viewModels {
        // Builds the view model for the source passed in the navigation arguments.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    navArgs.source
                ) as T
        }
    }

    /**
     * Builds the content from this fragment and invokes it directly with the current composer.
     */
    override val content: @Composable () -> Unit
        get() = { LimitationsScreenContent(this).invoke(currentComposer, 0) }
}
