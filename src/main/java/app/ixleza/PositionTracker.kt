/*
 * Wraps the packed Long returned by B(0L) as an Offset and stores it in positionState on each
 * call.
 */
package app.ixleza

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset

internal class PositionTracker(
  private val positionState: MutableState<Offset>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(layoutCoords: LayoutCoordinates) {
    positionState.value = Offset(layoutCoords.B(0L))
  }
}
