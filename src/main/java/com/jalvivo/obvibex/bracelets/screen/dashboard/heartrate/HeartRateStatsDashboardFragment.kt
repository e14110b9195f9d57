/*
 * A heart-rate dashboard screen whose view model is built by the injected factory, using the call
 * source from the navigation arguments, and then drawn from its state flow.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import androidx.compose.runtime.collectAsState
import app.heartrate.ContentForState
import app.heartrate.HeartRateStatsDashboardFragmentArgs
import javax.inject.Inject

internal class HeartRateStatsDashboardFragment : ComposeFragment() {

  @Inject
  lateinit var viewModelFactory: HeartRateDashboardViewModel.Factory

  /**
   * viewModels calls this factory only when no model is stored yet. modelClass is ignored and the
   * result is cast to the requested type.
   */
  private val viewModel by viewModels<HeartRateDashboardViewModel> {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelFactory.create(navArgs.callSource) as T
    }
  }

  /**
   * Read lazily inside the factory, so the arguments are parsed only on the first access to
   * viewModel.
   */
  private val navArgs by navArgs<HeartRateStatsDashboardFragmentArgs>()

  override val content: @Composable () -> Unit get() = {
    ContentForState(viewModel.stateFlow.collectAsState().value)
  }

}
