package app.lanveto

import app.cache.state.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BluetoothEnableResultHandler(
  private val viewState: LanveToViewState,
  private val scope: CoroutineScope,
) : (a_2) -> Unit {

  override fun invoke(result: a_2) {
    // Runs inside scope.launch, so invoke returns without waiting; the result is forwarded
    // unchanged.
    scope.launch {
      viewState.stateActionHandler.handle(
        AuthScaleEnableBluetooth(
          result = result,
        ),
      )
    }
  }
}
