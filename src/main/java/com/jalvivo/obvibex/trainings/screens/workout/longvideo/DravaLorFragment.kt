/*
 * Hosts the long-video screen in a Hilt-injected Compose fragment. The fragment's store is created
 * lazily from the injected factory. The fragment itself is passed to DravaLorScreenContent, so its
 * injected player and data fields are reachable from the screen.
 */
package com.jalvivo.obvibex.trainings.screens.workout.longvideo

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as AnalyticsBandwidthMeter
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy as BandwidthMeter
import app.compose2.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import dravalor.DravaLorScreenContent
import app.longvideo.player.DravaLorStore
import app.longvideo.player.DravaLorStoreFactory

@AndroidEntryPoint
internal class DravaLorFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: DravaLorStoreFactory

    @Inject lateinit var exoPlayer: ExoPlayer

    @Inject lateinit var dataSourceFactory: DataSource.Factory

    /**
     * Through its import alias, this field's type is the Media3 LoadErrorHandlingPolicy.
     */
    @Inject lateinit var bandwidthMeter: BandwidthMeter

    @Inject lateinit var analytics: AnalyticsBandwidthMeter

    /**
     * The store is created on first access, after injection has set viewModelFactory, and is
     * reused across configuration changes.
     */
    private val viewModel by viewModels<DravaLorStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        DravaLorScreenContent(viewModel, this)
    }
}
