/*
 * Shows the progress of one group challenge launch in Compose. Navigation arguments supply the raw
 * challenge and launch ids. These are wrapped as EntityId values and given to the injected factory
 * to build the view model. The content lambda passes the fragment itself to ProgressContentLambda.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.progress

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.tortatia.progress.ProgressContentLambda
import app.tortatia.progress.TortaTiaProgressFragmentArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.factories3.UiEffectProvider
import lg2.EntityId

class TortaTiaProgressFragment : ComposeFragment() {

    /**
     * Must be injected before viewModel is first read, or reading this lateinit property throws.
     */
    @Inject lateinit var viewModelFactory: TortaTiaProgressViewModel.Factory

    private val args by navArgs<TortaTiaProgressFragmentArgs>()

    /**
     * Lazy, so the arguments are read only once the fragment holds them, not during construction.
     */
    private val challengeId by lazy { EntityId.create(args.challengeId) }
    private val launchId by lazy { EntityId.create(args.launchId) }

    @Inject lateinit var analytics: UiEffectProvider
    internal val viewModel by viewModels<TortaTiaProgressViewModel> {
        // Builds the view model through the injected assisted factory
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because the factory returns a TortaTiaProgressViewModel
             * whatever class is requested.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(challengeId, launchId) as T
        }
    }

    override val content: @Composable () -> Unit get() = { ProgressContentLambda(this)() }
}
