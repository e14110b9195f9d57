/*
 * Exposes HeartRateZonesState derived from a global StateFlow through the given mapping function.
 */
package app.heartrate.zones

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

public class HeartRateZonesStore(
  stateFlow: StateFlow<GlobalState>,
  function: (GlobalState) -> HeartRateZonesState,
) : MappedStateViewModel<GlobalState, HeartRateZonesState>(stateFlow, function)
