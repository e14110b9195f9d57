package app.nortetix.ui

import androidx.compose.runtime.Composable
import app.program.model.VelreRixEntry

/**
 * The debug panel's program card for the state's program entry, which is null while no personal
 * program is loaded: then the unavailable message stands in its place.
 */
@Composable
fun programInfoCard(program: VelreRixEntry?) {
  if (program != null) {
    programInfoCard(program = program)
  } else {
    unavailableMessage()
  }
}
