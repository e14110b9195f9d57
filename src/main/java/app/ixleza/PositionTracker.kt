package app.ixleza

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import geometry3.d_2

internal class PositionTracker(
  private val positionState: MutableState<d_2>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(layoutCoords: LayoutCoordinates) {
    // Each layout callback overwrites positionState, so readers see only the latest position.
    positionState.value = d_2(layoutCoords.B(0L))
  }
}
