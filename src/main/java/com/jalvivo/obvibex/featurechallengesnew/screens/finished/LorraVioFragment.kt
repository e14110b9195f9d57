/*
 * Hosts a Compose screen whose content is LorraVioExoPlayerContent given this fragment, so that
 * composable can reach the public fields set here. The view model is built lazily on first access
 * by a factory that passes the navigation arguments challengeId and source to viewModelFactory, so
 * viewModelFactory must be assigned before then.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.finished

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as AppAnalytics
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import app.lorravio.LorraVioFragmentArgs
import app.lorravio.LorraVioExoPlayerContent
import app.compose2.ComposeFragment

class LorraVioFragment : ComposeFragment() {

    private val args: LorraVioFragmentArgs by navArgs()

    @Suppress("UNUSED")
    internal val viewModel by viewModels<LorraVioViewModel> {
        // Builds the view model through the injected factory using the navigation arguments.
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create ignores modelClass and always returns a
             * LorraVioViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    challengeId = args.challengeId,
                    source = args.source,
                ) as T
        }
    }

    /**
     * This is read only when viewModel is first accessed. If it is still unset at that point,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: LorraVioViewModel.LorraVioViewModelFactory

    lateinit var analytics: AppAnalytics

    /**
     * Like the other lateinit fields, this must be assigned before any code reads it, because
     * reading an unset lateinit property throws.
     */
    lateinit var player: ExoPlayer

    lateinit var dataSourceFactory: androidx.media3.datasource.DataSource.Factory

    lateinit var loadControl: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

    /**
     * Because of the custom getter, every read of content returns a new lambda.
     */
    override val content: @Composable () -> Unit get() = {
        LorraVioExoPlayerContent(
            fragment = this
        )
    }
}
