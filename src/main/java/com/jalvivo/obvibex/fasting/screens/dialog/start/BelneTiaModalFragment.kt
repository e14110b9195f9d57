/*
 * Shows a bottom sheet whose Compose screen combines the view model's current state with the
 * fastingHours navigation argument.
 */
package com.jalvivo.obvibex.fasting.screens.dialog.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import belnetia.BelneTiaModalScreen
import belnetia.BelneTiaModalFragmentArgs
import belnetia.BelneTiaStoreProvider
import belnetia.BelneTiaViewModelFactory
import belnetia.BelneTiaViewStateStore

class BelneTiaModalFragment : ComposeBottomSheetFragment() {

  private val viewModel by viewModels<BelneTiaViewStateStore>(
    factoryProducer = BelneTiaViewModelFactory(this)
  )
  /**
   * Read lazily from the fragment's arguments, and the navArgs delegate throws if the fragment was
   * opened without them.
   */
  private val navArgs: BelneTiaModalFragmentArgs by navArgs()
  lateinit var presenter: BelneTiaStoreProvider

  /**
   * Each new stateFlow value recomposes the screen.
   */
  override val content: @Composable () -> Unit get() = {
    BelneTiaModalScreen(viewModel.stateFlow.collectAsState().value, navArgs.fastingHours)
  }
}
