/*
 * Keeps a player, media-loading helpers, a router, a web client and an ExercisePreviewStore as
 * fields that are set after construction. It hands the whole fragment to PlayerContent as its
 * Compose content.
 */
package com.jalvivo.obvibex.trainings.screens.preview.fitness

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import app.preview.ExercisePreviewStore
import app.preview.ExercisePreviewStoreFactory
import app.preview.PlayerContent
import navigation.Router
import app.network8.WebClient

class FitnessExercisePreviewFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { PlayerContent(this) }

    lateinit var player: ExoPlayer

    lateinit var factory: ExercisePreviewStoreFactory

    lateinit var router: Router

    lateinit var dataSourceFactory: DataSource.Factory

    lateinit var loadErrorPolicy: LoadErrorHandlingPolicy

    lateinit var analytics: WebClient

    lateinit var mediaSourceFactory: DefaultBandwidthMeter

    /**
     * The store is created lazily by wrapping the injected factory in
     * SimpleViewModelProviderFactory. The factory must be set before the first access of
     * viewModel, otherwise reading the lateinit field throws.
     */
    val viewModel: ExercisePreviewStore by viewModels { SimpleViewModelProviderFactory(factory) }
}
