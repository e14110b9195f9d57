/*
 * A view model that exposes one screen's state by mapping the global state flow.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate

import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import app.compose2.MappedStateViewModel
import app.heartrate.DashboardHeartRateState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class HeartRateDashboardViewModel(
  stateFlow: StateFlow<GlobalState>,
  mapper: (GlobalState) -> DashboardHeartRateState
) : MappedStateViewModel<GlobalState, DashboardHeartRateState>(stateFlow, mapper) {

  /**
   * Builds one view model for each given call source.
   */
  interface Factory {
    fun create(source: HeartRateDashboardCallSource): HeartRateDashboardViewModel
  }
}
