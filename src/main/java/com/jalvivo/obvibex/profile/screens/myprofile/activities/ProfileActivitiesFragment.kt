package com.jalvivo.obvibex.profile.screens.myprofile.activities

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.factories.lambdas.ProfileActivitiesLambda
import app.factories.lambdas.ProfileActivitiesStore
import app.factories.lambdas.ProfileActivitiesViewModelFactory
import app.factories.lambdas.ProfileStoreFactory
import javax.inject.Inject

public class ProfileActivitiesFragment : ComposeFragment() {
    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var viewModelFactory: ProfileStoreFactory
    /**
     * Built lazily on first access and kept in the fragment's ViewModelStore across configuration
     * changes.
     */
    private val viewModel: ProfileActivitiesStore by viewModels(
        factoryProducer = ProfileActivitiesViewModelFactory(this)
    )

    // Screen content, keyed for the Compose runtime
    override val content: @Composable () -> Unit
        get() = { ProfileActivitiesLambda(0, this).invoke(currentComposer, 0) }
}
