/*
 * Shows a challenge's details screen, building ChallengeDetailsViewModel from the navigation
 * arguments. The lazy viewModels delegate supplies an anonymous ViewModelProvider.Factory, which
 * reads challengeId and source from ChallengeDetailsFragmentArgs and forwards them to the injected
 * factory. Both the arguments and viewModelFactory must therefore be ready before the view model
 * is first read. The injected media objects are held as fields, and the composable content
 * receives only the view model.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.details

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import app.challenges.details.ChallengeDetailsFragmentArgs
import javax.inject.Inject
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as BandwidthMeter2
import app.compose2.ComposeFragment

class ChallengeDetailsFragment : ComposeFragment() {

    private val navArgs by navArgs<ChallengeDetailsFragmentArgs>()

    @Inject
    internal lateinit var viewModelFactory: ChallengeDetailsViewModel.ChallengeDetailsViewModelFactory
    private val viewModel: ChallengeDetailsViewModel by viewModels {
        // Builds the view model through the assisted factory with the navigation arguments
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create always returns a ChallengeDetailsViewModel,
             * whatever modelClass asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                with(navArgs) {
                    // challengeId from the arguments is passed as the challengeId parameter.
                    viewModelFactory.create(challengeId, source)
                } as T
        }
    }

    @Inject
    lateinit var player: ExoPlayer

    @Inject
    lateinit var dataSourceFactory: androidx.media3.datasource.DataSource.Factory

    @Inject
    lateinit var loadControl: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

    @Inject
    lateinit var playerHolder: BandwidthMeter2

    override val content: @Composable () -> Unit get() = { ChallengeDetailsContent(viewModel) }
}
