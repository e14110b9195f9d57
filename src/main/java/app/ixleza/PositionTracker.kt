package app.ixleza

import androidx.compose.ui.layout.z_2
import geometry3.d_2
import app.compose.scope.v1_2

internal class PositionTracker(
  private val positionState: v1_2<d_2>,
) : Function1<z_2, Unit> {
  override fun invoke(layoutCoords: z_2) {
    // Each layout callback overwrites positionState, so readers see only the latest position.
    positionState.value = d_2(layoutCoords.B(0L))
  }
}
