/*
 * Decides whether a touch gesture opens the debug panel: on an emulator only a two-finger touch
 * does, and elsewhere a three-finger touch defers to the repository's fetchData result.
 */
package debugpanel2

import app.system.NoOpCallbacks
import zennofen.DrabeToImpl
import app.device3.EmulatorDetector
import usecase.ParamUseCase

public class DebugPanelInvokeCheckUseCase(
  private val repository: DrabeToImpl,
  environmentProvider: NoOpCallbacks,
) : ParamUseCase<Boolean, InvokeDebugPanelRequest>() {
  override suspend fun execute(param: InvokeDebugPanelRequest): Boolean = when {
    EmulatorDetector.isEmulator -> {
      when (param.touchPointerCount) {
        2 -> {
          true
        }
        else -> false
      }
    }
    // Emulators never reach this branch, so on them three fingers return false.
    param.touchPointerCount == 3 -> {
      repository.fetchData()
    }
    else -> {
      false
    }
  }
}
