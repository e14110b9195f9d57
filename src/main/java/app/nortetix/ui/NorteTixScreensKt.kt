/*
 * Composables for the program debug panel. norteTixContent puts two items in a lazy debug
 * template: the program info card and the force-complete section. The section keeps the typed
 * workout count in remembered state. Its button launches forceComplete in the composition's
 * coroutine scope, which parses the text and passes the number to the view state's action.
 */
package app.nortetix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.measure.numericalTextFieldWithUnit
import app.program.model.VelreRixEntry
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonText
import app.ui.compose4.DebugPanelTemplate
import app.ui.components2.TableRowGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import actions.invoke

@Composable
fun forceCompleteSection(viewState: NorteTixDebugViewState) {
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(modifier = Modifier.height(height = 32.dp))
    Text(
      text = "COMPLETE PROGRAM",
      modifier = Modifier.fillMaxWidth(fraction = 1.0f),
      color = colorsLocal.current.valueLowerW2,
      style = typographyLocal.current.headlineSmall
    )
    Spacer(modifier = Modifier.height(height = 8.dp))
  }
  // Starts with the default count and the cursor at the end. For example, a default of 5 gives the
  // text "5" and a selection at index 1. With no keys on remember, a later change to the default
  // does not reset what was typed.
  val workoutsCount: MutableState<TextFieldValue> =
    remember() {
      mutableStateOf(value = TextFieldValue(text =
          viewState.defaultCompleteWorkoutsCount.toString(),
        selection =
          TextRange(index =
            viewState.defaultCompleteWorkoutsCount.toString().length))
      )
    }
  Text(
    text = "Workouts to be completed in program:",
    color = colorsLocal.current.valueLowerW2,
    style = typographyLocal.current.bodyMedium
  )
  Spacer(modifier = Modifier.height(height = 12.dp))
  // The placeholder also shows the default, so an emptied field still hints at the value.
  numericalTextFieldWithUnit(
    text = workoutsCount.value,
    unit = "workouts",
    placeholderText = viewState.defaultCompleteWorkoutsCount.toString(),
    onValueChange = { newValue: TextFieldValue -> workoutsCount.value = newValue }
  )
  ButtonText(
    text = "Complete program workouts",
    onClick = {
      coroutineScope.launch {
        // The coroutine belongs to the composition scope and is cancelled if this section leaves
        // the composition.
        forceComplete(workoutsCount = workoutsCount, viewState = viewState)
      }
    }
  )
}

@Composable
fun norteTixContent(viewState: NorteTixDebugViewState) {
  // Items appear in this order: the info card, then the force-complete controls.
  DebugPanelTemplate(
    viewState = viewState,
    content = {
      item { ProgramInfoItem(state = viewState)(this) }
      item { ProgramWorkoutsItem(state = viewState)(this) }
    }
  )
}

@Composable
fun programInfoCard(program: VelreRixEntry) {
  TableRowGroup(title = "Personal program info", content = {
    ProgramInfoRows(program = program)(this)
  })
}

@Composable
fun unavailableMessage() {
  Text(
    text = "Personal program unavailable :(",
    style = typographyLocal.current.subheadlineLarge
  )
}

private suspend fun forceComplete(
  workoutsCount: MutableState<TextFieldValue>,
  viewState: NorteTixDebugViewState
) {
  // Empty or non-numeric text returns without calling the action. "12" passes 12; "abc" or "" does
  // nothing.
  val workouts: Int = workoutsCount.value.text.toIntOrNull() ?: return
  viewState.forceCompleteAction(workouts)
}
