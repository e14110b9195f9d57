/*
 * Hosts the current-fast Compose screen, and once the view exists it starts a background job that
 * binds the graph-scoped fasting view model to the view's lifecycle.
 */
package com.jalvivo.obvibex.fasting.screens.fasting

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.compose2.ComposeFragment
import com.jalvivo.workoutme.R
import app.coroutines.DispatcherSet
import fasting.ui.CurrentFastContent
import fasting.ui.FastingBindingJob
import fasting.ui.FastingViewModel
import fasting.ui.OnboardingViewModelProvider as FastingViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FastingFragment : ComposeFragment() {
  /**
   * Must be assigned before viewModel is first read, because the factory lambda uses it.
   */
  lateinit var viewModelProvider: FastingViewModelProvider

  /**
   * Scoped to R.id.fasting_graph, so fragments in that graph that request it share one instance.
   */
  val viewModel by navGraphViewModels<FastingViewModel>(
    R.id.fasting_graph,
    factoryProducer = { SimpleViewModelProviderFactory(viewModelProvider) }
  )

  override val content: @Composable () -> Unit
    get() = { CurrentFastContent(this) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reading viewModel here creates it on the main thread, before the job runs on Dispatchers.IO.
    val fastingViewModel = viewModel
    val lifecycleOwner = viewLifecycleOwner
    // Fails if the shared instance has not been initialized yet
    DispatcherSet.instance
    // The view lifecycle scope cancels the job when the view is destroyed, and each recreated view
    // launches a fresh one.
    lifecycleOwner.lifecycleScope.launch(
      Dispatchers.IO,
      block = FastingBindingJob(lifecycleOwner, fastingViewModel, null)
    )
  }
}
