/*
 * Shows a start-time picker in a Compose bottom sheet, drawn from the state its view model's
 * stateFlow currently holds.
 */
package com.jalvivo.obvibex.fasting.screens.dialog.picker

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import fasting.picker.StartTimePicker
import app.compose2.ComposeBottomSheetFragment
import fasting.picker.FastingStartTimePickerPresenter
import fasting.picker.FastingStartTimePickerViewModel
import fasting.picker.FastingStartTimePickerViewModelFactory

class FastingStartTimePickerModalFragment : ComposeBottomSheetFragment() {
  /**
   * Created lazily on first read, scoped to this fragment and built through the given factory.
   */
  private val viewModel by viewModels<FastingStartTimePickerViewModel>(
    factoryProducer = FastingStartTimePickerViewModelFactory(0, this)
  )
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var presenter: FastingStartTimePickerPresenter

  /**
   * collectAsState recomposes the picker each time the flow emits a new value.
   */
  override val content: @Composable () -> Unit get() = {
    StartTimePicker(viewModel.stateFlow.collectAsState().value)
  }
}
