/*
 * Packs one of two behaviours into a single () -> Unit callback; first and second are untyped and
 * are cast according to kind when invoked.
 */
package app.lanveto

import debugpanel.hostoverride.EndpointPreset
import app.scale.ScanMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScreenAction(
  // Selects the behaviour: 0 handles the scale screen state, any other value forwards a preset.
  private val kind: Int,
  private val first: Any?,
  private val second: Any?,
) : () -> Unit {

  override fun invoke() {
    when (kind) {
      0 -> {
        val state = first as LanveToViewState
        val scope = second as CoroutineScope
        // Outside the default scan mode a back press is ignored; inside it, the action is
        // dispatched in a new coroutine rather than awaited.
        if (state.onboardingFlow == ScanMode.DefaultMode) {
          scope.launch {
            state.stateActionHandler.handle(AuthScaleBackPressed)
          }
        }
      }
      else -> {
        // The casts assume first and second match the kind; mismatched arguments throw
        // ClassCastException here.
        val endpointPresetHandler = first as (EndpointPreset) -> Unit
        endpointPresetHandler.invoke(second as EndpointPreset)
      }
    }
  }
}
