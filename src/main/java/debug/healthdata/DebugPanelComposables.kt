/*
 * Holds the lambda that draws MockHealthDataScreen for a view state.
 */
package debug.healthdata

import androidx.compose.runtime.Composable

internal object DebugPanelComposables {

  val mockHealthDataLambda: @Composable (MockHealthDataViewState) -> Unit = { viewState ->
    MockHealthDataScreen(viewState)
  }

}
