/*
 * Builds the heart-rate dashboard view model, fetching the global store and mapper from the
 * providers on every create call.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate

import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import app.heartrate.HeartRateStatsDependencies
import app.heartrate.stats.HeartRateStatsDashboardViewStateMapper

class HeartRateDashboardViewModelFactory(
  private val providers: HeartRateStatsDependencies,
) : HeartRateDashboardViewModel.Factory {

  override fun create(source: HeartRateDashboardCallSource): HeartRateDashboardViewModel {
    val globalStore = providers.stateMachineProvider.get()
    // This cast throws if the provider supplies a different mapper type.
    val mapper = providers.heartRateStatsFactory.get() as HeartRateStatsDashboardViewStateMapper
    // The lambda captures source, so every mapped state uses the call source given at creation.
    return HeartRateDashboardViewModel(globalStore.state) { state -> mapper.map(state, source) }
  }
}
