/*
 * Hosts a Compose screen in a fragment: the view model's state flow is collected as Compose state,
 * and its current value is passed to ProfileActivitiesScreen, so each new emission recomposes the
 * screen.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.factories.lambdas.ProfileActivitiesScreen
import app.factories.lambdas.ProfileActivitiesStore
import app.factories.lambdas.ProfileActivitiesViewModelFactoryProducer
import javax.inject.Inject
import javax.inject.Provider

public class ProfileActivitiesFragment : ComposeFragment() {
    @Inject
    public lateinit var viewModelProvider: Provider<ProfileActivitiesStore>
    /**
     * Resolved lazily on first access and scoped to this fragment, so it survives configuration
     * changes; the factory producer is given the fragment itself.
     */
    private val viewModel: ProfileActivitiesStore by viewModels(
        factoryProducer = ProfileActivitiesViewModelFactoryProducer(this)
    )

    // Screen content, keyed for the Compose runtime
    override val content: @Composable () -> Unit
        get() = { ProfileActivitiesScreen(viewModel.stateFlow.collectAsState().value) }
}
