/*
 * Composable for the mock health data panel: one titled row group placed inside the debug panel
 * template.
 */
package debug.healthdata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import composelambdas.MockHealthDataRowsLambda
import app.ui.compose4.DebugPanelTemplate
import app.ui.components2.RowGroup

@Composable
internal fun MockHealthDataScreen(viewState: MockHealthDataViewState) {
  // The scope is tied to this composition, so work launched in it is cancelled when the screen
  // leaves; it is handed to the row lambda.
  val coroutineScope = rememberCoroutineScope()
  DebugPanelTemplate(viewState = viewState) {
    item {
      RowGroup(
        title = stringResource(R.string.mock_health_data_panel_title),
        content = MockHealthDataRowsLambda(1, viewState, coroutineScope)
      )
    }
  }
}
