/*
 * Hosts the fitness workout screen in a Hilt-injected Compose fragment. Hilt fills the injected
 * fields when the fragment attaches. The state store is then built lazily from the injected
 * factory. The fragment passes itself to WorkoutScreen, so the screen can reach the player, data
 * source, settings and effect fields through it.
 */
package com.jalvivo.obvibex.trainings.screens.workout.fitness

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter as AnalyticsBandwidthMeter
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy as BandwidthMeter
import app.compose2.ComposeFragment
import app.factories3.UiEffectDispatcher
import dagger.hilt.android.AndroidEntryPoint
import fitnessworkout.WorkoutScreen
import app.screens.workout.WorkoutStateStore
import app.screens.workout.WorkoutViewStateFactory
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import sdk.management.firebase.RemoteConfigManager2 as WorkoutSettingsDataStore

@AndroidEntryPoint
internal class FitnessWorkoutFragment : ComposeFragment() {

    @Inject lateinit var exoPlayer: ExoPlayer

    @Inject lateinit var dataSourceFactory: DataSource.Factory

    /**
     * Through its import alias, this field's type is the Media3 LoadErrorHandlingPolicy.
     */
    @Inject lateinit var bandwidthMeter: BandwidthMeter

    @Inject lateinit var analytics: AnalyticsBandwidthMeter

    @Inject lateinit var viewModelFactory: WorkoutViewStateFactory

    @Inject internal lateinit var workoutSettings: WorkoutSettingsDataStore

    /** The workout's UI effects, which the screen collects (the compiled content reads it under this name). */
    @Inject lateinit var uiEffectObserver: UiEffectDispatcher

    /**
     * The store is created on first access and kept across configuration changes. The factory
     * lambda runs only at that creation, so viewModelFactory must already be injected by then.
     */
    private val viewModel by viewModels<WorkoutStateStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    /**
     * The getter builds a fresh lambda on each read, but every lambda uses the same cached store.
     */
    override val content: @Composable () -> Unit get() = {
        WorkoutScreen(viewModel, this)
    }

}
