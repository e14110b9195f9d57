/*
 * Turns taps on the statistics screen into actions and dispatches each one on viewModelScope.
 * State is a mutable flow that starts at InitialState. The Factory takes the call source, so each
 * instance is bound to the source the screen was opened from. The tap handlers pass STATISTICS as
 * the source of weight logging, weight history and the band flow.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher
import redux.ReduxAction
import redux.UiEffectsProvider
import app.chat.factory.GlobalStateMachine
import app.moretab.flow.FlowAction
import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class FitnessStatisticsViewModel(
    private val globalStore: GlobalStateMachine,
    private val viewStateMapper: FitnessStatisticsViewStateMapper,
    private val actionDispatcher: ActionDispatcher,
    val uiEffectsProvider: UiEffectsProvider,
    private val callSource: OpenStatisticsSource,
) : ViewModel() {

    val state = MutableStateFlow<StatisticsState>(StatisticsState.InitialState)

    /**
     * Fire-and-forget: each call launches its own coroutine and returns without waiting. Once the
     * view model is cleared, viewModelScope is cancelled and new launches do not run.
     */
    fun dispatch(action: ReduxAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /** Log weight on the statistics screen: the weight logging, tapped from the statistics. */
    fun logWeightClicked() {
        dispatch(StatisticsScreenAction.OpenWeightLogging(AddWeightTapSource.STATISTICS))
    }

    /** The band entry of the statistics screen: the band flow, from the statistics. */
    fun openBandClicked() {
        // The activation source and the connect source are both set to STATISTICS.
        dispatch(FlowAction.LaunchBraceletFlow(BraceletActivationSource.STATISTICS, ConnectBandSource.STATISTICS))
    }

    fun backClicked() {
        dispatch(StatisticsScreenAction.BackClicked)
    }

    /** The weight history, opened from the statistics. */
    fun onWeightHistoryClick() {
        dispatch(StatisticsScreenAction.OpenWeightHistory(AddWeightTapSource.STATISTICS))
    }

    /**
     * FitnessStatisticsFragment calls this, passing the call source read from its navigation
     * arguments.
     */
    interface Factory {
        fun create(callSource: OpenStatisticsSource): FitnessStatisticsViewModel
    }
}
